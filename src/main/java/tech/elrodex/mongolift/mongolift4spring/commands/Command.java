/*
 * One migration step, given the documents, the data repository to act on and the source file's
 * context.
 */
package tech.elrodex.mongolift.mongolift4spring.commands;

import java.util.List;

import org.bson.BsonDocument;

import tech.elrodex.mongolift.mongolift4spring.MongoliftDataRepository;

public interface Command {

  public void execute(List<BsonDocument> documents, MongoliftDataRepository mongoLiftDataRepository,
      CommandContext commandContext);

}
