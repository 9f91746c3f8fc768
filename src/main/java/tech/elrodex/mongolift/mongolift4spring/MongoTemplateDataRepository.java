/*
 * Carries out the data operations that commands need through Spring's MongoTemplate, each
 * addressed by collection name: bulk insert, delete everything, run raw database commands and
 * create indexes.
 */
package tech.elrodex.mongolift.mongolift4spring;

import java.util.List;

import lombok.RequiredArgsConstructor;

import org.bson.BsonArray;
import org.bson.BsonDocument;
import org.bson.BsonString;
import org.springframework.data.mongodb.core.MongoTemplate;
import org.springframework.stereotype.Repository;

@RequiredArgsConstructor
@Repository
public class MongoTemplateDataRepository implements MongoliftDataRepository {

    private final MongoTemplate mongoTemplate;

    @Override
    public void insert(String collectionName, List<BsonDocument> documents) {
        mongoTemplate.getDb().getCollection(collectionName, BsonDocument.class).insertMany(documents);
    }

    @Override
    public void removeAll(String collectionName) {
        // An empty filter matches every document, so all documents go but the collection itself is
        // kept.
        mongoTemplate.getCollection(collectionName).deleteMany(new BsonDocument());
    }

    @Override
    public void execute(String collectionName, List<BsonDocument> commands) {
        // Each command document is changed in place before it is sent, so the caller's list holds
        // the rewritten documents afterwards.
        for (BsonDocument command : commands) {
            // The first key names the command; its value becomes the collection.
            command.put(command.getFirstKey(), new BsonString(collectionName));
            mongoTemplate.getDb().runCommand(command);
        }
    }

    @Override
    public void updateIndexes(String collectionName, List<BsonDocument> commands) {
        // All given specs go in one createIndexes command, each element passed unchanged as an
        // index specification for the collection.
        mongoTemplate.getDb().runCommand(new BsonDocument("createIndexes", new BsonString(collectionName))
                .append("indexes", new BsonArray(commands)));
    }
}
