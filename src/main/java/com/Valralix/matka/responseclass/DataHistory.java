package com.Valralix.matka.responseclass;

import java.util.List;

/** Reply to the bid and win histories: the entries between the dates asked. */
public class DataHistory extends DataStatus {
    private List<Data> data;

    public List<Data> getData() { return data; }

    public static class Data {
        private String game_name;
        private String number;
        private String amount;
        private String date;

        public String getGame_name() { return game_name; }
        public String getNumber() { return number; }
        public String getAmount() { return amount; }
        public String getDate() { return date; }
    }
}
