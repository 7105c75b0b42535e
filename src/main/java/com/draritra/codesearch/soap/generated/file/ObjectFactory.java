package com.draritra.codesearch.soap.generated.file;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * JAXB finds every bound class in this package through this registry. A new wrapper class with no
 * create method here may not be known to the JAXB context.
 */
@SuppressWarnings("all")
@XmlRegistry
public class ObjectFactory {


    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.draritra.codesearch.soap.generated.file
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link GetRecordsResponse }
     * 
     */
    public GetRecordsResponse createGetRecordsResponse() {
        // Each factory method returns a fresh, unpopulated instance, and any list fields inside
        // start out null.
        return new GetRecordsResponse();
    }

    /**
     * Create an instance of {@link InsertMultiple }
     * 
     */
    public InsertMultiple createInsertMultiple() {
        return new InsertMultiple();
    }

    /**
     * Create an instance of {@link InsertMultipleResponse }
     * 
     */
    public InsertMultipleResponse createInsertMultipleResponse() {
        return new InsertMultipleResponse();
    }

    /**
     * Create an instance of {@link Update }
     * 
     */
    public Update createUpdate() {
        return new Update();
    }

    /**
     * Create an instance of {@link DeleteMultipleResponse }
     * 
     */
    public DeleteMultipleResponse createDeleteMultipleResponse() {
        return new DeleteMultipleResponse();
    }

    /**
     * Create an instance of {@link Get }
     * 
     */
    public Get createGet() {
        return new Get();
    }

    /**
     * Create an instance of {@link DeleteRecordResponse }
     * 
     */
    public DeleteRecordResponse createDeleteRecordResponse() {
        return new DeleteRecordResponse();
    }

    /**
     * Create an instance of {@link GetKeysResponse }
     * 
     */
    public GetKeysResponse createGetKeysResponse() {
        return new GetKeysResponse();
    }

    /**
     * Create an instance of {@link InsertResponse }
     * 
     */
    public InsertResponse createInsertResponse() {
        return new InsertResponse();
    }

    /**
     * Create an instance of {@link GetResponse }
     * 
     */
    public GetResponse createGetResponse() {
        return new GetResponse();
    }

    /**
     * Create an instance of {@link DeleteMultiple }
     * 
     */
    public DeleteMultiple createDeleteMultiple() {
        return new DeleteMultiple();
    }

    /**
     * Create an instance of {@link GetKeys }
     * 
     */
    public GetKeys createGetKeys() {
        return new GetKeys();
    }

    /**
     * Create an instance of {@link UpdateResponse }
     * 
     */
    public UpdateResponse createUpdateResponse() {
        return new UpdateResponse();
    }

    /**
     * Create an instance of {@link DeleteRecord }
     * 
     */
    public DeleteRecord createDeleteRecord() {
        return new DeleteRecord();
    }

    /**
     * Create an instance of {@link GetRecords }
     * 
     */
    public GetRecords createGetRecords() {
        return new GetRecords();
    }

    /**
     * Create an instance of {@link GetRecordsResponse.GetRecordsResult }
     * 
     */
    public GetRecordsResponse.GetRecordsResult createGetRecordsResponseGetRecordsResult() {
        // Nested static classes need their own factory entries, named after both the outer and the
        // inner class.
        return new GetRecordsResponse.GetRecordsResult();
    }

    /**
     * Create an instance of {@link InsertMultiple.Record }
     * 
     */
    public InsertMultiple.Record createInsertMultipleRecord() {
        // Use this to build rows for InsertMultiple.getRecord().add.
        return new InsertMultiple.Record();
    }

    /**
     * Create an instance of {@link Insert }
     * 
     */
    public Insert createInsert() {
        return new Insert();
    }

    /**
     * Create an instance of {@link InsertMultipleResponse.InsertResponse }
     * 
     */
    public InsertMultipleResponse.InsertResponse createInsertMultipleResponseInsertResponse() {
        // This class is separate from the top-level InsertResponse, although both carry only
        // sys_id.
        return new InsertMultipleResponse.InsertResponse();
    }

}
