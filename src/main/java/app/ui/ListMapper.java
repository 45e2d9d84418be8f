package app.ui;

import java.util.List;
import io.reactivex.Observable;
import io.reactivex.functions.Function;

public final class ListMapper implements Function {

  public Observable<HolidayHoursEntry> mapList(List<HolidayHoursEntry> list) {
    return Observable.fromIterable(list);
  }


  @Override
  public Object apply(Object obj) {
    // Throws ClassCastException unless obj is a List; element types are not checked.
    return mapList((List<HolidayHoursEntry>) obj);
  }

}
