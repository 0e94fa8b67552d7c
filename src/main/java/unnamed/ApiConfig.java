/*
 * Keeps no state of its own. One shared instance supplies four things: the server domain, read
 * from the settings on every call; the folder of each area; the addresses of the web pages; and
 * the names of the server methods. A caller builds a call's URL by joining domain, area path and
 * method name. It starts the call's parameters from getCommonParams, or from getVisitorInfoParams
 * when setting up a visitor.
 */
package unnamed;

import com.mibelia.frame.utils.SPUtils;

import java.util.HashMap;

/**
 * Where the server is and what its calls are named: URL = getDomain() + a path (an area folder)
 * + a method name. The domain is a setting, the system property "bk.api.domain" (e.g.
 * "http://127.0.0.1:8080/"), which the start command and the tests set; the web pages are served
 * by the same server under "web/".
 */
public class ApiConfig {
    /**
     * Created eagerly when the class loads. It has no instance fields, so one object serves every
     * caller.
     */
    private static final ApiConfig INSTANCE = new ApiConfig();

    public static ApiConfig getInstance() {
        return INSTANCE;
    }

    public String getDomain() {
        // The property is read on every call and nothing is cached here, so a change to it affects
        // the next URL built.
        return System.getProperty("bk.api.domain", "");
    }

    /** The parameters every business call starts from; identity travels in the headers. */
    public HashMap<String, String> getCommonParams() {
        // A new map is returned on each call, so a caller can add its own parameters without
        // affecting any other request.
        return new HashMap<>();
    }

    /** What the server needs to make or find a visitor: the stored device id. */
    public HashMap<String, String> getVisitorInfoParams() {
        HashMap<String, String> params = new HashMap<>();
        // The value comes from SPUtils storage under the exact key "NATIVE_DIVICE_TDID". Storing
        // the id under any other spelling would leave this entry unread.
        params.put("deviceTDId", SPUtils.getInstance().getString("NATIVE_DIVICE_TDID"));
        return params;
    }

    /**
     * Each area path ends in a slash, so a method name can be appended directly. For example, with
     * domain D, getBookKeepingPath() + addBook() gives D + "bookKeeping/addBook".
     */
    public String getAdvertPath() {
        return "advert/";
    }

    public String getBannerPath() {
        return "banner/";
    }

    public String getBookKeepingPath() {
        return "bookKeeping/";
    }

    public String getBookLevelPath() {
        return "bookLevel/";
    }

    public String getCommonPath() {
        return "common/";
    }

    public String getCustomerCoinPath() {
        return "customerCoin/";
    }

    public String getCustomerLabelPath() {
        return "customerLabel/";
    }

    public String getCustomerPath() {
        return "customer/";
    }

    public String getFeedPath() {
        return "feed/";
    }

    public String getHomePath() {
        return "home/";
    }

    public String getLoginPath() {
        return "login/";
    }

    public String getMorningPath() {
        return "morning/";
    }

    public String getNewLoginAppPath() {
        return "newLoginApp/";
    }

    public String getNoAuthPath() {
        return "noAuth/";
    }

    public String getNoticePath() {
        return "notice/";
    }

    public String getSignPath() {
        return "sign/";
    }

    public String getTaskPath() {
        return "task/";
    }

    public String getThreeDayPath() {
        return "threeDay/";
    }

    /**
     * Web pages skip the area paths and use the domain + "web/" + the page file. The domain is
     * joined without a separator, so the setting must end in a slash. With D ending in "/",
     * getPrivacyUrl() gives D + "web/privacy.html".
     */
    public String getActivityRuleUrl() {
        return getDomain() + "web/activityRule.html";
    }

    public String getExchangeRuleUrl() {
        return getDomain() + "web/exchangeRule.html";
    }

    public String getFindRuleUrl() {
        return getDomain() + "web/findRule.html";
    }

    public String getMorningCallUrl() {
        return getDomain() + "web/morningCall.html";
    }

    public String getPrivacyUrl() {
        return getDomain() + "web/privacy.html";
    }

    public String getQuestionUrl() {
        return getDomain() + "web/question.html";
    }

    /**
     * The page file is "registorRule.html", used exactly as written.
     */
    public String getRegistorRuleUrl() {
        return getDomain() + "web/registorRule.html";
    }

    /**
     * From here on, each method returns a string equal to its own Java name. That string becomes
     * the last part of a call's URL, after the area path.
     */
    public String addBook() {
        return "addBook";
    }

    public String addBookRecord() {
        return "addBookRecord";
    }

    public String addCustomerFeedbackInfo() {
        return "addCustomerFeedbackInfo";
    }

    public String addCustomerSignRecordInfo() {
        return "addCustomerSignRecordInfo";
    }

    public String addLabel() {
        return "addLabel";
    }

    public String addSystemNoticeRead() {
        return "addSystemNoticeRead";
    }

    public String addThreeDayApply() {
        return "addThreeDayApply";
    }

    public String cancellationCustomer() {
        return "cancellationCustomer";
    }

    public String checkCustomerAccount() {
        return "checkCustomerAccount";
    }

    public String checkCustomerInfo() {
        return "checkCustomerInfo";
    }

    public String deleteBook() {
        return "deleteBook";
    }

    public String deleteBookRecord() {
        return "deleteBookRecord";
    }

    public String deleteLabel() {
        return "deleteLabel";
    }

    public String generateVisitorInfo() {
        return "generateVisitorInfo";
    }

    /**
     * The string keeps the trailing "Method", so the name sent is "getAdvertSwitchMethod" and not
     * "getAdvertSwitch". getUpgradeMethod and getUploadProfilePhotoMethod work the same way.
     */
    public String getAdvertSwitchMethod() {
        return "getAdvertSwitchMethod";
    }

    public String getAllBook() {
        return "getAllBook";
    }

    public String getAllCustomerLabel() {
        return "getAllCustomerLabel";
    }

    public String getAllEarnLabels() {
        return "getAllEarnLabels";
    }

    public String getAllPayLabels() {
        return "getAllPayLabels";
    }

    public String getAllTheme() {
        return "getAllTheme";
    }

    public String getBannerConfigInfo() {
        return "getBannerConfigInfo";
    }

    public String getBannerDetailInfo() {
        return "getBannerDetailInfo";
    }

    public String getBookRecordInfo() {
        return "getBookRecordInfo";
    }

    public String getBookRecordList() {
        return "getBookRecordList";
    }

    public String getCustomerBasicInfo() {
        return "getCustomerBasicInfo";
    }

    public String getCustomerBookLevelList() {
        return "getCustomerBookLevelList";
    }

    public String getCustomerCoinList() {
        return "getCustomerCoinList";
    }

    public String getCustomerHaveNewNotice() {
        return "getCustomerHaveNewNotice";
    }

    public String getFind() {
        return "getFind";
    }

    public String getInfoForChart() {
        return "getInfoForChart";
    }

    public String getMorningActivityResultInfo() {
        return "getMorningActivityResultInfo";
    }

    public String getSendPhoneData() {
        return "getSendPhoneData";
    }

    public String getSevenSignInfoByCustomerId() {
        return "getSevenSignInfoByCustomerId";
    }

    public String getSmsLogin() {
        return "getSmsLogin";
    }

    public String getSummaryDetailMonth() {
        return "getSummaryDetailMonth";
    }

    public String getSummaryDetailYear() {
        return "getSummaryDetailYear";
    }

    public String getSystemNoticeInfoList() {
        return "getSystemNoticeInfoList";
    }

    public String getTaskList() {
        return "getTaskList";
    }

    public String getTaxonomy() {
        return "getTaxonomy";
    }

    public String getThreeDayInfo() {
        return "getThreeDayInfo";
    }

    public String getThreeDayMyApply() {
        return "getThreeDayMyApply";
    }

    public String getUpgradeMethod() {
        return "getUpgradeMethod";
    }

    public String getUploadProfilePhotoMethod() {
        return "getUploadProfilePhotoMethod";
    }

    public String getWechatLogin() {
        return "getWechatLogin";
    }

    public String updateBook() {
        return "updateBook";
    }

    public String updateBookRecord() {
        return "updateBookRecord";
    }

    public String updateCustomerHeadPicture() {
        return "updateCustomerHeadPicture";
    }

    public String updateCustomerInfo() {
        return "updateCustomerInfo";
    }

    public String updateLabel() {
        return "updateLabel";
    }

    public String updateLabelSort() {
        return "updateLabelSort";
    }

    public String updateModal() {
        return "updateModal";
    }

    public String updateTaskGetCoin() {
        return "updateTaskGetCoin";
    }

    public String verifyPhone() {
        return "verifyPhone";
    }

    /**
     * The literals, not the Java method names, decide which server method is addressed. Renaming a
     * method here leaves its URL unchanged, while editing its string changes the URL.
     */
    public String verifyWechatId() {
        return "verifyWechatId";
    }
}
