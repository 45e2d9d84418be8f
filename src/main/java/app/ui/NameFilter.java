package app.ui;

public final class NameFilter implements FilterCallback {
  final String name;

  public NameFilter(String name) {
    this.name = name;
  }
  
  @Override
  public boolean accept(Object obj) {
    return matchesName((DateComparator) obj);
  }
  
  public boolean matchesName(DateComparator root) {
    // The match ignores case; a null name on root gives false.
    return name.equalsIgnoreCase(root.getName());
  }
}
