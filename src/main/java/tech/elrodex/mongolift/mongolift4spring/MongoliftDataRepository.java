/*
 * Storage operations that commands run on a named collection: insert documents, remove all, run
 * command documents, update indexes.
 */
package tech.elrodex.mongolift.mongolift4spring;

import java.util.List;

import org.bson.BsonDocument;

public interface MongoliftDataRepository {

  public void insert(String collectionName, List<BsonDocument> documents);

  public void removeAll(String collectionName);

  public void execute(String collectionName, List<BsonDocument> commands);

  public void updateIndexes(String collectionName, List<BsonDocument> commands);
}
