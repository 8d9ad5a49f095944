package com.mob;

/**
 * Stand-in for the MobTech SDK's callback type (com.mob.OperationCallback): told when an
 * operation such as submitting the privacy grant is done.
 */
public abstract class OperationCallback<T> {
    public void onComplete(T data) {
    }
}
