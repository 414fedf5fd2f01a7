/*
 * Contract for models with a single cleanup callback, onCleared.
 */
package com.ralvanix.meeting.base;

public interface IModel {
    void onCleared();
}
