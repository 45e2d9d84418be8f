package app.ui;

import java.io.File;
import java.io.FileFilter;

/**
 * File filter that lets {@link FileSearch} match each file against a single path string.
 */
final class PathFilter implements FileFilter {
  private final String path;

  /**
   * Returns a new instance for the given path.
   *
   * @param path the path to filter for.
   */
  public static FileFilter create(String path) {
    return new PathFilter(path);
  }

  private PathFilter(String path) {
    this.path = path;
  }

  /**
   * The matching rule lives in FileSearch. This filter only carries the path to it.
   */
  @Override
  public boolean accept(File pathname) {
    return FileSearch.access$1300(path, pathname);
  }
}
