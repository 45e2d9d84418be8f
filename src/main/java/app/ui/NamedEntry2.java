package app.ui;

import java.io.Serializable;

/**
 * Serializable id, name and description, all set once by the constructor.
 */
public class NamedEntry2 implements Serializable{
	private static final long serialVersionUID = 7739551423452575749L;
	
	public int id;
	
	public String name;
	
	public String description;
	
	public
	NamedEntry2(int id, String name, String description){
		this.id = id;
		this.name = name;
		this.description = description;
	}
}
