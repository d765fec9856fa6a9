/*
 * Holds a status and a message behind fluent setters that return this, so calls can chain. When
 * Jackson reads JSON, the "status" text goes through setStatusFromText rather than setStatus.
 */
package com.android.mltcode.paycertificationapi;

import com.fasterxml.jackson.annotation.JsonSetter;

public final class StatusInfo {
    public String message;
    public Status status;

    public StatusInfo setStatus(Status status) {
        this.status = status;
        return this;
    }

    public StatusInfo setMessage(String message) {
        this.message = message;
        return this;
    }

    /**
     * Known names match case-insensitively, and two names share one value: "running" and
     * "InProgress" both give IN_PROGRESS.
     */
    @JsonSetter("status")
    public StatusInfo setStatusFromText(String statusText) {
        if ("NotStarted".equalsIgnoreCase(statusText)) {
            this.status = Status.NOT_STARTED;
        } else if ("InProgress".equalsIgnoreCase(statusText) || "Running".equalsIgnoreCase(statusText)) {
            this.status = Status.IN_PROGRESS;
        } else if ("Succeeded".equalsIgnoreCase(statusText)) {
            this.status = Status.SUCCEEDED;
        } else if ("Failed".equalsIgnoreCase(statusText)) {
            this.status = Status.FAILED;
        } else if ("Canceled".equalsIgnoreCase(statusText)) {
            this.status = Status.CANCELED;
        } else {
            // Any other text, null included, since equalsIgnoreCase(null) is false, goes to
            // Status.fromString with false as the second argument.
            this.status = Status.fromString(statusText, false);
        }
        return this;
    }

    public String getMessage() {
        return message;
    }

    public Status getStatus() {
        return status;
    }
}
