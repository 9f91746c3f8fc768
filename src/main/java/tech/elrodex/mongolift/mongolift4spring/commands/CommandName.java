/*
 * Maps each command name a plan can list to one shared instance that performs it.
 */
package tech.elrodex.mongolift.mongolift4spring.commands;

import lombok.Getter;
import lombok.RequiredArgsConstructor;

@Getter
@RequiredArgsConstructor
public enum CommandName {

  INSERT(new InsertCommand()),
  REMOVE_ALL(new RemoveAllCommand()),
  SCRIPT(new ScriptCommand()),
  UPDATE_INDEXES(new UpdateIndexesCommand());

  private final Command command;
}
