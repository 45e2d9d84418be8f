/*
 * Declares a closeable store of records grouped by key, with counting, lookup, bulk insert and
 * removal, key listing, and a length that can be read and set per key.
 */
package app.ui;

import java.io.Closeable;

public interface RecordStore extends Closeable
{
        int size();
        
        boolean contains(RecordKey key);
        
        StoredRecord get(RecordKey key, RecordInput input);
        
        long lengthOf(RecordKey key);
        
        Iterable<StoredRecord> valuesOf(RecordKey key);
        
        void putAll(Iterable<StoredRecord> records);
        
        void remove(Iterable<StoredRecord> records);
        
        Iterable<RecordKey> keys();
        
        void setLength(RecordKey key, long length);

}
