/*
 * Parsed reply to the market list. Beyond the shared status fields it holds a list of entries,
 * each with a name, a result, and open and close times.
 */
package com.Valralix.matka.responseclass;

import java.util.List;

/** Reply listing the markets (games). */
public class DataGameList extends DataStatus {
    private List<Data> data;

    public List<Data> getData() { return data; }

    public static class Data {
        private String name;
        private String result;
        /**
         * The times are kept as text, so any comparison or formatting happens where they are read.
         */
        private String open_time;
        private String close_time;

        public String getName() { return name; }
        public String getResult() { return result; }
        public String getOpen_time() { return open_time; }
        public String getClose_time() { return close_time; }
    }
}
