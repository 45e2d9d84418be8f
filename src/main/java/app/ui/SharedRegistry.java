package app.ui;

import java.util.HashMap;
import java.util.List;

public class SharedRegistry {
  private static SharedRegistry instance = null;
  public List<?> list;

  private static HashMap<Integer, Object> items;

  private int counter = 0;
  
  public static SharedRegistry getInstance(){
    synchronized(SharedRegistry.class) {
      if (instance == null){
        // reset() only drops the instance, so the next getInstance() also replaces items and
        // earlier registrations are lost.
        items = new HashMap<Integer, Object>();
        instance = new SharedRegistry();  
      }
        
      return instance;
    }
  }

  public static void reset() {
    instance = null;
  }

  public int register(List<?> list) {
    this.list = list;

    // Keys start at 1 and rise by one per call, so the same list registered twice gets two keys.
    counter = counter + 1;

    items.put(counter, list);

    return counter;
  }
  
  

  public Object get(int key) {

    Object value = items.get(key);
    
    return value;
  }

  // Drops the last registered list; the registered entries stay readable by their keys.
  public void flush() {
    this.list = null;
  }

  public int getCount() {
    return counter;
  }

}
