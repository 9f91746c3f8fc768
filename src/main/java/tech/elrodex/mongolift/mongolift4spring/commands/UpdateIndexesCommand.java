/*
 * Command that hands the given documents to the repository's index update for the collection whose
 * name CommandUtils derives from the context's file path.
 */
package tech.elrodex.mongolift.mongolift4spring.commands;

import java.util.List;

import org.bson.BsonDocument;

import tech.elrodex.mongolift.mongolift4spring.MongoliftDataRepository;

public class UpdateIndexesCommand implements Command {

  @Override
  public void execute(List<BsonDocument> documents, MongoliftDataRepository mongoLiftDataRepository,
      CommandContext commandContext) {
    mongoLiftDataRepository.updateIndexes(CommandUtils.resolveCollectionName(commandContext.getFilePath()), documents);
  }

}
