/*
 * A value type holding one clsId; its text form, equality and hash all depend on that field alone.
 */
package app.ui;

final class Organization extends Report.Section.Entry.OrganizationInfo
{
  private String clsId;

  @Override
  public String clsId()
  {
    return this.clsId;
  }

  @Override
  public String toString()
  {
    final StringBuilder sb = new StringBuilder();
    sb.append("Organization{clsId=");
    sb.append(this.clsId);
    sb.append("}");
    return sb.toString();
  }

  @Override
  public boolean equals(final Object x)
  {
    if (x == this)
      return true;
    // Equality accepts any OrganizationInfo and compares clsId through its accessor, so it can
    // match other implementations.
    if (!(x instanceof Report.Section.Entry.OrganizationInfo))
      return false;
    final Report.Section.Entry.OrganizationInfo y = (Report.Section.Entry.OrganizationInfo) x;
    // Throws NullPointerException when this clsId is null.
    return this.clsId.equals(y.clsId());
  }

  @Override
  public int hashCode()
  {
    return (this.clsId.hashCode() ^ 1000003);
  }
}
