package com.ralvenor.lrmlibrary.util;

import com.ralvenor.lrmlibrary.storage.StorageUtils;

/**
 * 应用常量定义
 */
public class AppConstants {
    //测试文件夹
	public static final String TEST_DIR = StorageUtils.getExternalStoragePath() + "/zTest/";

    //临时图片
	public static final String PIC_TMP_DIR = StorageUtils.getExternalStoragePath() + "/zTest/pic_tmp/";

    //临时文件
	public static final String TEMP_SUFFIX = ".temp";

    //缓存文件夹
	public static final String CACHE_DIR = StorageUtils.getExternalStoragePath() + "/zTest/Cache/";

    //是否创建桌面快捷
	public static final String KEY_IS_CREATE_DESK = "isCreateDesk";

	//默认图片的宽度
	public static final int DEFAULT_WIDTH=300;
	
	//默认图片的高度
	public static final int DEFAULT_HEIGHT=370;
	
	//JPEG压缩质量
	public static final int JPEG_QUALITY=80;
	
}
