package com.Valralix.matka.activityclass;

/** The website: the same screen as WebViewActivity under a second name. */
public class WebSiteActivity extends WebViewActivity {
}
