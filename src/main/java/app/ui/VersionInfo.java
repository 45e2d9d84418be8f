package app.ui;

/**
 * The type ServiceApi.getVersionInfo names. The integrity helper's VersionInfo (branch integrity)
 * replaces this file when it lands; no ServiceApi caller reads a member of it.
 */
public class VersionInfo {
}
