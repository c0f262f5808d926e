/*
 * Recognizes a small set of special function names and runs their handlers; checkKeyExist tests a
 * name against keys, and processParams dispatches by name, where setBranch parses its parameter
 * into the shared static GlobalConfig.mBranch.
 */
package com.bribetix.wstechapi.model;

import android.text.TextUtils;

import com.bribetix.library.GlobalConfig;

/**
 * 特殊函数封装
 */

public class CustomFuncHandler {
    /**
     * 特殊函数名列表
     */
    private final String[] keys = new String[]{
            "setBranch"
    };

    /**
     * 设置 GlobalConfig.mBranch
     * @param value 接口接收参数
     * @return 处理结果
     */
    private boolean handleSetBranch(String value) {
        try {
            // A non-numeric value such as "abc" throws NumberFormatException, caught below, so
            // mBranch keeps its old value and false is returned.
            GlobalConfig.mBranch = Integer.parseInt(value);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 判断函数名在特殊函数中是否存在
     * @param key 函数名
     * @return 判断结果
     */
    public boolean checkKeyExist(String key) {
        if (TextUtils.isEmpty(key)) {
            return false;
        }
        for (String item : keys) {
            if (item.equals(key)) {
                return true;
            }
        }
        return false;
    }


    /**
     * 特殊函数处理入口
     * @param key 函数名
     * @param param 函数参数
     * @return 处理结果
     */
    public boolean processParams(String key, String param) {
        // A null or empty key or parameter returns false before any handler runs.
        if (TextUtils.isEmpty(key) || TextUtils.isEmpty(param)) {
            return false;
        }
        boolean result;
        switch (key) {
            case "setBranch":
                result = handleSetBranch(param);
                break;
            default:
                // Names without a handler count as processed and return true.
                result = true;
                break;
        }
        return result;
    }
}
