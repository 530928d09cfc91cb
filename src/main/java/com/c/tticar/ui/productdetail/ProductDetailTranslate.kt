/*
 * Turns a JSON array of typed items into HTML. loadData parses the object-wide json field with
 * Gson, toHtml renders text and image items as markup, and the wrapper functions nest that
 * fragment in body, head and document tags. Both translate overloads store their argument in that
 * shared field before parsing, so concurrent callers share that state.
 */
package com.c.tticar.ui.productdetail

import android.text.TextUtils
import android.util.Log

import com.google.gson.Gson

object ProductDetailTranslate {

    private val TAG = "ProductDetailTranslate"
    /**
     * Holds the input of the latest translate call; loadData reads it, so it must be set before
     * parsing.
     */
    private var json: String? = null

    fun translate(json: String?): String {
        // Null or empty input returns an empty string and leaves the stored json unchanged.
        if (json == null || json.equals("")){
            return ""
        }
        this.json = json
        val result = loadData()
        return toHtml(result)
    }

    fun translate(
        json: String?,
        outData: ((List<ProductDetailItemBean>) -> Unit),
        outHtml: (String) -> Unit
    ) {
        // Null input calls neither callback; otherwise outData receives the parsed list before
        // outHtml receives its HTML.
        json?.let {
            this.json = json
            val result = loadData()
            outData(result)
            val str = toHtml(result)
            outHtml(str)
        }
    }

    /**
     * Parse failures are logged and give an empty list, so callers get empty output rather than an
     * exception.
     */
    private fun loadData(): ArrayList<ProductDetailItemBean> {
        val outArray = ArrayList<ProductDetailItemBean>()
        try {
            json?.let {
                val jArray = Gson().fromJson(
                    it,
                    Array<ProductDetailItemBean>::class.java
                )
                // a null result fails here and is logged below
                outArray.addAll(jArray)
            }
        } catch (e: Exception) {
            Log.e(TAG, "error", e)
        }
        return outArray
    }

    private fun toHtml(inArray: List<ProductDetailItemBean>): String {
        val builder = StringBuilder()
        inArray.forEach {
            // Items whose type is neither "text" nor "image" add nothing to the output.
            when (it.type) {
                "text" -> {
                    // Escaping runs before newline replacement, so the inserted <br/> tags stay
                    // live: "a<b\nc" becomes "a&lt;b<br/>c".
                    builder.append("<br/> \n ${TextUtils.htmlEncode(it.value).replace("\n", "<br/>")} <br/>\n")
                }
                "image" -> {
                    // The value is HTML-escaped, so quotes in it cannot close the src attribute
                    // early.
                    builder.append("<img src=\"${TextUtils.htmlEncode(it.value)}\" width=\"100%;\"/> \n")
                }

            }
        }

        return builder.toString()
    }

    fun wrapperHtml(json: String?): String {
        return wrapperHtml { translate(json) }
    }

    fun wrapperHtml(task:() -> String): String{
        return insertHtmlTag { task() }
    }

    /**
     * The output order is doctype, html, the head from getHeader, then the body from
     * insertBodyTag.
     */
    fun insertHtmlTag(task: () -> String): String {
        return """<!DOCTYPE html>
<html lang="zh-cn">
${getHeader()}${insertBodyTag { task() }}</html>""";
    }

    fun insertBodyTag(task: () -> String): String {
        return """<body style="margin: 0; padding: 0;word-wrap:break-word;window.PointerEvent = undefined;"> 
${task()}</body>
"""
    }

    fun wrapperPTag(task: () -> String): String {
        return """<div size="14px">${task()}</div>"""
    }

    fun getHeader():String{
        // Images scale to full width with auto height, and pre-wrap keeps spaces and line breaks
        // in text blocks.
        val css = """
        img {
            border:none;
            width:100%;
            height:auto;
            margin:0px;
            padding:0px;
            display:block;
         }
         body {
             margin:0; padding:0;
         }
         div,p,span {
             white-space:pre-wrap;
         }
"""

        return """<head>
<meta charset="utf-8">
<meta name="format-detection" content="telephone=no">
<meta name="apple-mobile-web-app-capable" content="yes">
<meta name="apple-mobile-web-app-status-bar-style" content="black">
<style>
$css
</style>
<meta id="viewport" name="viewport" content="width=device-width,initial-scale=1.0,minimum-scale=1.0,maximum-scale=1.0">
<title> </title>
</head>
"""
    }

}
