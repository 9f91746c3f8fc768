/*
 * Command that passes all given documents to the repository's execute operation, targeting the
 * collection whose name is derived from the context's file path.
 */
package tech.elrodex.mongolift.mongolift4spring.commands;

import java.util.List;

import org.bson.BsonDocument;

import tech.elrodex.mongolift.mongolift4spring.MongoliftDataRepository;

public class ScriptCommand implements Command {

  @Override
  public void execute(List<BsonDocument> documents, MongoliftDataRepository mongoLiftDataRepository,
      CommandContext commandContext) {
    mongoLiftDataRepository.execute(CommandUtils.resolveCollectionName(commandContext.getFilePath()), documents);
  }
}
