package com.Valralix.matka.responseclass;

/** Reply to sign in, register, verify, user details and status, profile, password and transfer. */
public class DataLogIN extends DataStatus {
    private Data data;

    public Data getData() { return data; }

    public static class Data {
        private String token;
        private String username;
        private String email;
        private String mobile;

        public String getToken() { return token; }
        public String getUsername() { return username; }
        public String getEmail() { return email; }
        public String getMobile() { return mobile; }
    }
}
