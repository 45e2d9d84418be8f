package app.ui;

public class MapViewport {

	@Override
 	public java.lang.String toString(){
		return 
			"Viewport{" + 
			"southwest = '" + southwest + '\'' + 
			",northeast = '" + northeast + '\'' + 
			"}";
		}

 	/**
 	 * The JsonName values are the response keys paired with these fields.
 	 */
 	@JsonName (value = "southwest")
	private Southwest southwest;

 	@JsonName (value = "northeast")
	private Coordinates northeast;
}
