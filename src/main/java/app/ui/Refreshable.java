package app.ui;

public interface Refreshable {
  
  public void refresh();
}
