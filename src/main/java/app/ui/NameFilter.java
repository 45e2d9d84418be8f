package app.ui;
import io.reactivex.functions.Predicate;

public final class NameFilter implements Predicate {
  final String name;

  public NameFilter(String name) {
    this.name = name;
  }
  
  @Override
  public boolean test(Object obj) {
    return matchesName((HolidayHoursEntry) obj);
  }
  
  public boolean matchesName(HolidayHoursEntry root) {
    // The match ignores case; a null name on root gives false.
    return name.equalsIgnoreCase(root.getName());
  }
}
