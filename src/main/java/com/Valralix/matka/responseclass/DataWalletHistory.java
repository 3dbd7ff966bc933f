/*
 * Parsed wallet statement reply: the shared status fields plus a data object wrapping a list of
 * statement rows. Each row has a date, remark, amount and balance, all strings.
 */
package com.Valralix.matka.responseclass;

import java.util.List;

/** Reply to the wallet statement. */
public class DataWalletHistory extends DataStatus {
    private Data data;

    public Data getData() { return data; }

    /**
     * The rows sit one level down inside data, so readers go through getData().getStatement().
     */
    public static class Data {
        private List<Statement> statement;

        public List<Statement> getStatement() { return statement; }
    }

    public static class Statement {
        private String date;
        private String remark;
        private String amount;
        private String balance;

        public String getDate() { return date; }
        public String getRemark() { return remark; }
        public String getAmount() { return amount; }
        public String getBalance() { return balance; }
    }
}
