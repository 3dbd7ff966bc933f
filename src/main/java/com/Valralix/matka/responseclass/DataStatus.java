package com.Valralix.matka.responseclass;

/** The fields that every server reply carries. */
public class DataStatus {
    private String status;
    private String code;
    private String message;

    public String getStatus() { return status; }
    public String getCode() { return code; }
    public String getMessage() { return message; }
}
