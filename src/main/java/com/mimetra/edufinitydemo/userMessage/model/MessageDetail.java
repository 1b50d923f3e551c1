package com.mimetra.edufinitydemo.userMessage.model;

/**
 * "MessageDetail" of UserMessage; no caller reads its content.
 */
public class MessageDetail {

}
