/*
 * A single shared, stateless Mapper that returns whatever DataTableHelper.access$1000 yields for
 * the given table.
 */
package app.ui;

final class IdentityMapper implements Mapper {

  private static final IdentityMapper INSTANCE = new IdentityMapper();

  private IdentityMapper() {}

  public static Mapper getInstance() {
    return INSTANCE;
  }

  @Override
  public java.lang.Object map(DataTable dataTable) {
    return DataTableHelper.access$1000(dataTable);
  }
}
