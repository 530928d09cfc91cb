/*
 * Declares the search presenter calls. They cover keyword search with a cursor, a delete call that
 * takes only an access token, keyword suggestions as a list, shop-related results in two shapes,
 * and a transport search by area, province, phone and tools. Cursors are passed as Strings, so the
 * caller holds the paging position. Every call reports through a success Consumer and an error
 * Consumer.
 */
package com.c.tticar.common.okhttp.formvp.presentaion;

import com.c.tticar.common.entity.SearchEntity;
import com.c.tticar.common.entity.SearchEntitys;
import com.c.tticar.common.entity.SearchShops;
import com.c.tticar.common.entity.SearchTransport;
import com.c.tticar.common.entity.Search_RelateEntity;
import com.c.tticar.common.entity.responses.BaseResponse;

import io.reactivex.functions.Consumer;

import java.util.List;

public interface SearchPersentertion {
    void getSearch(String keyWord, String cursor, Consumer<BaseResponse<SearchEntity>> successAction, Consumer<Throwable> errorAction);

    void getSearchDelete(String access_token, Consumer<BaseResponse<String>> successAction, Consumer<Throwable> errorAction);

    void getSearchRelate(String keyWord, Consumer<BaseResponse<List<Search_RelateEntity>>> successAction, Consumer<Throwable> errorAction);

    /**
     * This method and getSearchRelateShops below take the same arguments and differ only in result
     * type, SearchEntitys versus SearchShops.
     */
    void getSearchRelateShop(String keyWord, String cursor, Consumer<BaseResponse<SearchEntitys>> successAction, Consumer<Throwable> errorAction);

    void getSearchRelateShops(String keyWord, String cursor, Consumer<BaseResponse<SearchShops>> successAction, Consumer<Throwable> errorAction);

    void getSearchTransport(int areaId, int provinceId, String phone, String tools, Consumer<BaseResponse<SearchTransport>> successAction, Consumer<Throwable> errorAction);

}
