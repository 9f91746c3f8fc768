/*
 * Derives a collection name by dropping the file name's last extension: a.b.json gives a.b.
 */
package tech.elrodex.mongolift.mongolift4spring.commands;

import java.nio.file.Path;

public final class CommandUtils {

  private CommandUtils() {}

  public static String resolveCollectionName(Path filePath) {
    return filePath.getFileName().toString().replaceFirst("\\.[^.]*$", "");
  }
}
