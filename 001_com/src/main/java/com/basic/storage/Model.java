/*
 * Storage base class holding a nullable Integer id.
 */
package com.basic.storage;

public class Model {

    private Integer Id;

    public Integer getId() {
        return Id;
    }

    public void setId(Integer id) {
        Id = id;
    }

    /**
     * Returns 0 in place of a null Id, so callers get a primitive without unboxing null.
     */
    public int getModelId(){
        return Id==null?0:Id;
    }
}
