/*
 * Reports a database operation's success, or its failure with a message.
 */
package com.mimetra.edufinitydemo.db;

interface DatabaseHelperCallBack {
    void onSuccess();

    void onFailure(String errorMessage);
}
