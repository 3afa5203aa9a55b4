/*
 * Shared constants for the app: screen defaults, storage folders under the external storage path,
 * section titles, server request templates, preference keys and settings for logging, the download
 * database, timeouts and paging. The URL templates are built by prefixing the API_HOST value read
 * when the class loads.
 */
package com.bratedor.panda.util;

import com.ralvenor.lrmlibrary.storage.StorageUtils;

public class AppConstants {
    /**
     * These screen defaults are plain mutable statics and are not final, so whatever last assigned
     * them is what readers see.
     */
    public static int screenWidth = 1280;
    public static int screenHeight = 720;

    /**
     * BASE_DIR can be reassigned, but the folder constants below are concatenated once when the
     * class initialises, so a later change to BASE_DIR does not move APP_DIR, CRASH_DIR, MEDIA_DIR
     * or CACHE_DIR.
     */
    public static String BASE_DIR = StorageUtils.getExternalStoragePath();
    public static final String APP_DIR = BASE_DIR + "/panda/";
    public static final String CRASH_DIR = BASE_DIR + "/panda/CrashInfos";
    /**
     * MEDIA_DIR ends with a slash because file paths are formed by appending a bare file name to
     * it, as in MEDIA_DIR + fileName in the audio players.
     */
    public static final String MEDIA_DIR = BASE_DIR + "/panda/Media/";
    public static final String CACHE_DIR = BASE_DIR + "/panda/Cache/";


    /**
     * These are the display titles for content sections, and the period each one covers is part of
     * the text itself.
     */
    public static final String TITLE_MORE_THINKING = "更多思路(2016年5-8月)";
    public static final String TITLE_TODAY_UPDATE = "今日更新";
    public static final String TITLE_KAOGUAN_EXAMPLE = "考官示范(2016年9-12月)";
    public static final String TITLE_JIJING_EXPLAIN = "机经讲解(2016年5-8月)";


    /**
     * Part numbers are kept as strings because they are meant to be placed straight into URL text,
     * for example in the part parameter.
     */
    public static final String PART_1 = "1";
    public static final String PART_2 = "2";

    // 接口地址：默认为正式服务器，可用系统属性 panda.api.host 指定（如 -Dpanda.api.host=http://127.0.0.1:8080）
    public static final String API_HOST = System.getProperty("panda.api.host", "http://203.0.113.10");

    /**
     * In the video templates, every parameter value is a placeholder word such as phonenumber,
     * versionnumber, imienumber or levalnumber. A request only carries real values once these
     * words have been replaced with them.
     */
    public static final String URL_VIDEO_INDEX = API_HOST + "/api.php?appid=1&m=api&c=Video&a=indexVideo&mobile=phonenumber&version=versionnumber&devtype=android&uuid=imienumber";
    public static final String URL_VIDEO_MORE = API_HOST + "/api.php?appid=1&m=api&c=Video&a=moreVideo&part=partnumber&type=typenumber&mobile=phonenumber&version=versionnumber&devtype=android&uuid=imienumber";
    public static final String URL_VIDEO_INFO = API_HOST + "/api.php?appid=1&m=api&c=Video&a=infoVideo&part=partnumber&type=typenumber&mobile=phonenumber&version=versionnumber&devtype=android&uuid=imienumber&id=levalnumber";

    /**
     * The register template names its password parameter pwd and its token parameter deviceToke.
     * The placeholder words passwordnumber, devicenumber and tokennumber stand where those values
     * go.
     */
    public static final String URL_REGISTER = API_HOST + "/api.php?m=api&c=user&a=registered&mobile=phonenumber&apptype=1&pwd=passwordnumber&version=versionnumber&devtype=android&uuid=imienumber&device=devicenumber&deviceToke=tokennumber";
    public static final String URL_LOGIN = API_HOST + "/api.php?appid=1&m=api&c=user&a=login&mobile=phonenumber&password=passwordnumber&device=devicenumber&devtype=android&deviceToke=tokennumber&uuid=imienumber";

    /**
     * The password-recovery template carries only the mobile placeholder, while the update
     * template adds encrypt, pwd and device placeholders.
     */
    public static final String URL_GET_PASSWORD = API_HOST + "/api.php?appid=1&m=api&c=user&a=getPassword&mobile=phonenumber";
    public static final String URL_UPDATE_PASSWORD = API_HOST + "/api.php?appid=1&m=api&c=user&a=updatepassword&mobile=phonenumber&encrypt=encryptnumber&pwd=pwdnumber&device=devicenumber";


    /**
     * These two flag strings sit next to URL_SEND_SMS, whose rpwd parameter holds the flagnumber
     * placeholder.
     */
    public static final String FLAG_0 = "0";
    public static final String FLAG_1 = "1";
    public static final String URL_SEND_SMS = API_HOST + "/api.php?m=api&c=Phonemessage&a=sendSMS&rpwd=flagnumber&appid=1&devtype=android&msg=randomnumber&mobile=phonenumber&version=versionnumber";

    /**
     * The feedback template marks the contact and content fields with the placeholders
     * edt_contactnumber and edt_contentnumber.
     */
    public static final String URL_FEEDBACK = API_HOST + "/api.php?m=api&c=feedback&a=infoSubmit&appid=1&mobile=phonenumber&f_mobile=edt_contactnumber&f_content=edt_contentnumber&version=versionnumber";

    /**
     * These strings are key names used to store a first-start marker and user information.
     */
    public static final String KEY_IS_FIRST_START = "isFirstStartNewApp";
    public static final String KEY_USER_INFO = "userInfo";

    /**
     * This tag is shared by the log calls across the util classes, so filtering on it gathers
     * their output together.
     */
    public static final String LOG_TAG = "panda";
    /**
     * DB_NAME and DOWNLOAD_MODE are the database name and mode that both audio players pass to
     * CachePlayer.loadAndPlay. DOWNLOAD_MODE is passed in two argument positions there.
     */
    public static final String DB_NAME = "pangda.db";
    public static final int DOWNLOAD_MODE = 1;

    /**
     * The unit of this timeout is not fixed anywhere in this class.
     */
    public static final int DEFAULT_TIMEOUT = 300;

    /**
     * PAGE_SIZE is 10, matching the pagenum=10 written literally into URL_CONTENT_LIST and
     * URL_CONTENT_PART. Changing this constant does not change those templates.
     */
    public static final int PAGE_SIZE = 10;

    public static final String URL_CATEGORY_LIST = API_HOST + "/api.php?m=api&c=category&a=listcategory&appid=1&mobile=phonenumber&version=versionnumber&devtype=android&uuid=imienumber";
    public static final String URL_NEW_TITLE = API_HOST + "/api.php?m=api&c=content&a=newtitle&appid=1&part=partnumber&mobile=phonenumber&version=versionnumber&devtype=android";
    public static final String URL_CATEGORY_BY_LEVEL = API_HOST + "/api.php?m=api&c=category&a=listcategory&appid=1&leval=levalnumber&mobile=phonenumber&version=versionnumber&devtype=android&uuid=imienumber";
    /**
     * The content list templates fix pageindex at 0 instead of using a placeholder, so they always
     * ask for the first page.
     */
    public static final String URL_CONTENT_LIST = API_HOST + "/api.php?appid=1&c=content&a=listcontent&mobile=phonenumber&version=versionnumber&devtype=android&uuid=imienumber&leval=levalnumber&pageindex=0&pagenum=10";
    public static final String URL_CONTENT_PART = API_HOST + "/api.php?m=api&c=content&a=listcontent_part2_3&mobile=phonenumber&version=versionnumber&devtype=android&uuid=imienumber&leval=levalnumber&appid=1&pageindex=0&pagenum=10";
    public static final String URL_CONTENT_INFO = API_HOST + "/api.php?appid=1&m=api&c=content&a=contentinfo&mobile=phonenumber&version=versionnumber&devtype=android&uuid=imienumber&id=levalnumber";
    public static final String URL_ADVERT = API_HOST + "/api.php?m=api&c=Advert&a=index&devtype=android&appid=1&mobile=phonenumber";
    /**
     * This template carries a fixed name value and no placeholders.
     */
    public static final String URL_UPDATE_USER_INFO = API_HOST + "/api.php?appid=1&m=api&c=user&a=updateuserinfo&name=testandroidnew";

    /**
     * These are the category key strings, one for each content group.
     */
    public static final String CATEGORY_NEW = "new";
    public static final String CATEGORY_JIJING = "jijing";
    public static final String CATEGORY_WAIJIAO = "waijiao";
    public static final String CATEGORY_SILU = "silu";

}
