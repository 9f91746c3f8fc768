/*
 * Command that empties a collection through the data repository; the collection name is derived
 * from the context's file path, and the documents are ignored.
 */
package tech.elrodex.mongolift.mongolift4spring.commands;

import java.util.List;

import org.bson.BsonDocument;

import tech.elrodex.mongolift.mongolift4spring.MongoliftDataRepository;

public class RemoveAllCommand implements Command {

  @Override
  public void execute(List<BsonDocument> documents, MongoliftDataRepository mongoLiftDataRepository,
      CommandContext commandContext) {
    mongoLiftDataRepository.removeAll(CommandUtils.resolveCollectionName(commandContext.getFilePath()));
  }
}
