/*
 * Implementation of IModel whose cleanup callback does nothing.
 */
package com.ralvanix.meeting.base;

public class BaseModel implements IModel {
    @Override
    public void onCleared() {
    }
}
