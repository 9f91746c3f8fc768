/*
 * Inserts all parsed documents of a file into the collection named after that file, so users.json
 * fills collection users in one insertMany call.
 */
package tech.elrodex.mongolift.mongolift4spring.commands;

import java.util.List;

import org.bson.BsonDocument;

import tech.elrodex.mongolift.mongolift4spring.MongoliftDataRepository;

public class InsertCommand implements Command {

  @Override
  public void execute(List<BsonDocument> documents, MongoliftDataRepository mongoLiftDataRepository,
      CommandContext commandContext) {
    mongoLiftDataRepository.insert(CommandUtils.resolveCollectionName(commandContext.getFilePath()), documents);
  }
}
