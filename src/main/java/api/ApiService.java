/*
 * Declares the server's form-encoded POST requests; Retrofit builds their implementation in
 * ApiClientProvider.api(), resolving each path against baseUrl and sending each @Field as a form
 * field of that name. A method only returns a Call. SignInTask.send runs it with execute on the
 * calling thread, while the dashboard code uses enqueue, whose callbacks the provider's executor
 * posts to the main thread. Sign-in, registration and verification name the user by phone; the
 * other requests send the stored session token.
 */
package api;

import com.Valralix.matka.responseclass.DataApp;
import com.Valralix.matka.responseclass.DataGameList;
import com.Valralix.matka.responseclass.DataHistory;
import com.Valralix.matka.responseclass.DataLogIN;
import com.Valralix.matka.responseclass.DataVerifyTransferCoin;
import com.Valralix.matka.responseclass.DataWalletHistory;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The server's requests. Every reply carries status ("success" or not), code ("505" for an unknown
 * token), message and data.
 */
public interface ApiService {
    /**
     * The reply's data carries the token, mobile, username and email that SignInTask stores for
     * the session.
     */
    @FormUrlEncoded @POST("sign_in.php")
    Call<DataLogIN> signIn(@Field("phone") String phone, @Field("password") String password);

    @FormUrlEncoded @POST("register.php")
    Call<DataLogIN> register(@Field("name") String name, @Field("phone") String phone, @Field("password") String password);

    @FormUrlEncoded @POST("verify_user.php")
    Call<DataLogIN> verifyUser(@Field("phone") String phone, @Field("code") String code);

    /**
     * userDetails and userStatus both reply with DataLogIN, so DashboardActivity.onResponse
     * handles both the same way.
     */
    @FormUrlEncoded @POST("user_details.php")
    Call<DataLogIN> userDetails(@Field("token") String token);

    @FormUrlEncoded @POST("user_status.php")
    Call<DataLogIN> userStatus(@Field("token") String token);

    @FormUrlEncoded @POST("app_data.php")
    Call<DataApp> appData(@Field("token") String token);

    @FormUrlEncoded @POST("update_profile.php")
    Call<DataLogIN> updateProfile(@Field("token") String token, @Field("name") String name, @Field("email") String email);

    /**
     * Sends the phone and the token together.
     */
    @FormUrlEncoded @POST("new_password.php")
    Call<DataLogIN> newPassword(@Field("phone") String phone, @Field("token") String token, @Field("password") String password);

    @FormUrlEncoded @POST("verify_transfer.php")
    Call<DataVerifyTransferCoin> verifyTransfer(@Field("token") String token, @Field("phone") String phone);

    /**
     * The amount is sent as a form string, not a number.
     */
    @FormUrlEncoded @POST("transfer_coin.php")
    Call<DataLogIN> transferCoin(@Field("token") String token, @Field("phone") String phone, @Field("amount") String amount);

    @FormUrlEncoded @POST("wallet_statement.php")
    Call<DataWalletHistory> walletStatement(@Field("token") String token);

    /**
     * search goes to the server as given.
     */
    @FormUrlEncoded @POST("main_tournament_list.php")
    Call<DataGameList> MainTournamentList(@Field("token") String token, @Field("search") String search);

    @FormUrlEncoded @POST("sl_tournament.php")
    Call<DataGameList> slTurnament(@Field("token") String token, @Field("search") String search);

    /**
     * Each history request below takes the token plus start and end as plain strings, in whatever
     * format the caller builds.
     */
    @FormUrlEncoded @POST("history_of_wins.php")
    Call<DataHistory> HistoryOfWins(@Field("token") String token, @Field("start") String start, @Field("end") String end);

    @FormUrlEncoded @POST("history_of_bids.php")
    Call<DataHistory> HistoryOfBids(@Field("token") String token, @Field("start") String start, @Field("end") String end);

    @FormUrlEncoded @POST("sl_bid_history.php")
    Call<DataHistory> HistorySLBids(@Field("token") String token, @Field("start") String start, @Field("end") String end);

    @FormUrlEncoded @POST("sl_win_history.php")
    Call<DataHistory> starLineBidHistory(@Field("token") String token, @Field("start") String start, @Field("end") String end);

    @FormUrlEncoded @POST("desawar_bid_history.php")
    Call<DataHistory> deasawarBidHistory(@Field("token") String token, @Field("start") String start, @Field("end") String end);

    @FormUrlEncoded @POST("desawar_win_history.php")
    Call<DataHistory> desawarWinHistory(@Field("token") String token, @Field("start") String start, @Field("end") String end);
}
