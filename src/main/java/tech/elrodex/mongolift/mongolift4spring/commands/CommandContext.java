/*
 * Carries the path of the include file being run, from which commands derive their collection.
 */
package tech.elrodex.mongolift.mongolift4spring.commands;

import java.nio.file.Path;

import lombok.Getter;
import lombok.RequiredArgsConstructor;

@Getter
@RequiredArgsConstructor
public class CommandContext {

  private final Path filePath;
}
