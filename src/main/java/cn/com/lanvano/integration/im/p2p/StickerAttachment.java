/*
 * Serializes a sticker choice, made of a catalog string and a chartlet string, into JSON for the
 * NIM SDK's MsgAttachment contract. The constructor fixes both values, and toJson builds the text
 * afresh on each call.
 */
package cn.com.lanvano.integration.im.p2p;

import android.text.TextUtils;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

import org.json.JSONObject;

public class StickerAttachment implements MsgAttachment {
    private final String KEY_CATALOG = "catalog";
    private final String KEY_CHARTLET = "chartlet";

    private String catalog;
    private String chartlet;

    public StickerAttachment(String catalog, String chartlet) {
        this.catalog = catalog;
        this.chartlet = chartlet;
    }

    @Override
    public String toJson(boolean send) {
        JSONObject data = new JSONObject();

        try {
            // catalog and chartlet are each written whenever they are non-empty; empty
            // fields are left out, so both empty yields "{}".
            if (!TextUtils.isEmpty(catalog)) {
                data.put(KEY_CATALOG, catalog);
            }
            if (!TextUtils.isEmpty(chartlet)) {
                data.put(KEY_CHARTLET, chartlet);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return data.toString();
    }
}
