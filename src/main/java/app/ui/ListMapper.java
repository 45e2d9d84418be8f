package app.ui;

import java.util.List;

public final class ListMapper implements MapperCallback {

  public ItemStream<DateComparator> mapList(List<DateComparator> list) {
    ItemStream con = ItemStream.fromList(list);
    return con;
  }


  @Override
  public Object map(Object obj) {
    // Throws ClassCastException unless obj is a List; element types are not checked.
    return mapList((List<DateComparator>) obj);
  }

}
