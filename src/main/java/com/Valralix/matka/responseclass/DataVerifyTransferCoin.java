package com.Valralix.matka.responseclass;

/** Reply to the transfer check: the name of the user who owns the number. */
public class DataVerifyTransferCoin extends DataStatus {
    private Data data;

    public Data getData() { return data; }

    public static class Data {
        private String name;

        public String getName() { return name; }
    }
}
