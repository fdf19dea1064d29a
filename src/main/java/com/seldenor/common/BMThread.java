package com.seldenor.common;

/**
 * A delayed piece of work (usually one network request) that the screens hand to a Handler;
 * the subclass's run() makes the call and the request's listener gets the answer.
 */
public abstract class BMThread implements Runnable {
}
