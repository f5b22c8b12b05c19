/*
 * Simulates a news backend from bundled JSON assets, answering through HttpApiCallBack after a
 * fixed sleep. Each public method hands one block to BackgroundExecutor. That block reads an asset
 * with readAssets, parses it with Gson into a List<News>, copies out the wanted slice and calls
 * onResult once with code 0 and an empty message. Nothing is cached, so every request rereads and
 * reparses its files, and the callback runs on whatever thread executes the block.
 */
package com.syvitia.weather.core.module.news

import android.content.Context
import android.content.res.AssetManager
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import com.syvitia.weather.core.WeatherCore
import com.syvitia.weather.core.httprequest.HttpApiCallBack
import com.syvitia.weather.core.module.news.model.News
import com.syvitia.weather.core.module.news.model.resp.NewsDataResp
import com.syvitia.weather.core.module.news.model.resp.NewsIndexResp
import executor.BackgroundExecutor
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

// Serves news from bundled asset files with a simulated network delay
object NewsTestServer {

    /**
     * Rejoins the asset's lines with '\n' and drops the last separator, so lines "a" and "b" give
     * "a\nb". Any exception while opening or reading is printed, and then whatever was buffered is
     * returned. That includes a null name failing at the !! inside the try, which gives an empty
     * string.
     */
    private fun readAssets(context: Context, name: String?): String {
        val assetManager: AssetManager = context.resources.assets
        val buf = StringBuilder()
        var reader: BufferedReader? = null
        try {
            reader = BufferedReader(InputStreamReader(assetManager.open(name!!)))
            var line: String? = null
            while (reader.readLine().also { line = it } != null) {
                buf.append(line)
                buf.append('\n')
            }
            if (buf.isNotEmpty()) {
                return buf.substring(0, buf.length - 1)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // Closing in finally releases the asset stream on both the early return and the
            // exception path.
            try {
                reader?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return buf.toString()
    }

    fun getServerLocalNews(page: Int, pageSize: Int, callback: HttpApiCallBack<NewsDataResp>) {
        BackgroundExecutor.execute {
            // One-second pause standing in for network latency; it blocks the thread running this
            // block.
            Thread.sleep(1000)
            val context = WeatherCore.application
            val newsJson = readAssets(context, "local_news.json")
            val newsList = GsonUtils.fromJson<List<News>>(newsJson, object : TypeToken<List<News>>() {}.type)
            val pageDataList = ArrayList<News>()
            // Page is 1-based: page 2 with pageSize 10 on 15 items gives subList(10, 15), which is
            // five items. The end is clamped to the size but the start is not, so page must be at
            // least 1 and (page - 1) * pageSize must not exceed the list size.
            val subList = newsList.subList((page - 1) * pageSize, if (page * pageSize > newsList.size) newsList.size else page * pageSize)
            // addAll copies the elements, so the response holds its own list rather than a subList
            // view.
            pageDataList.addAll(subList)
            callback.onResult(0, "", NewsDataResp(pageDataList, "123"))
        }
    }

    fun getServerEnvironmentNews(page: Int, pageSize: Int, callback: HttpApiCallBack<NewsDataResp>) {
        BackgroundExecutor.execute {
            Thread.sleep(1000)
            val context = WeatherCore.application
            val newsJson = readAssets(context, "environment_news.json")
            val newsList = GsonUtils.fromJson<List<News>>(newsJson, object : TypeToken<List<News>>() {}.type)
            val pageDataList = ArrayList<News>()
            // Same 1-based paging as getServerLocalNews, over environment_news.json.
            val subList = newsList.subList((page - 1) * pageSize, if (page * pageSize > newsList.size) newsList.size else page * pageSize)
            pageDataList.addAll(subList)
            callback.onResult(0, "", NewsDataResp(pageDataList, "123"))
        }
    }

    fun getServerTopicNews(page: Int, pageSize: Int, callback: HttpApiCallBack<NewsDataResp>) {
        BackgroundExecutor.execute {
            Thread.sleep(1000)
            val context = WeatherCore.application
            val newsJson = readAssets(context, "topic_news.json")
            val newsList = GsonUtils.fromJson<List<News>>(newsJson, object : TypeToken<List<News>>() {}.type)
            val pageDataList = ArrayList<News>()
            // Same paging again, over topic_news.json.
            val subList = newsList.subList((page - 1) * pageSize, if (page * pageSize > newsList.size) newsList.size else page * pageSize)
            pageDataList.addAll(subList)
            callback.onResult(0, "", NewsDataResp(pageDataList, "123"))
        }
    }

    fun getServerNewsIndex(callback: HttpApiCallBack<NewsIndexResp>) {
        BackgroundExecutor.execute {
            // Half-second delay, shorter than the paged calls.
            Thread.sleep(500)
            val context = WeatherCore.application
            val hotNewsJson = readAssets(context, "local_news.json")
            val mainNewsJson = readAssets(context, "environment_news.json")
            val menuNewsJson = readAssets(context, "topic_news.json")
            val hotNewsList = GsonUtils.fromJson<List<News>>(hotNewsJson, object : TypeToken<List<News>>() {}.type)
            val mainNewsList = GsonUtils.fromJson<List<News>>(mainNewsJson, object : TypeToken<List<News>>() {}.type)
            val menuNewsList = GsonUtils.fromJson<List<News>>(menuNewsJson, object : TypeToken<List<News>>() {}.type)

            val mainHotNewsList = ArrayList<News>()
            // Each section takes the first five entries of its source, so every asset needs at
            // least five items for subList(0, 5).
            mainHotNewsList.addAll(hotNewsList.subList(0, 5))

            val digestNewsList = ArrayList<News>()
            digestNewsList.addAll(menuNewsList.subList(0, 5))

            val mainBigNewsList = ArrayList<News>()
            mainBigNewsList.addAll(mainNewsList.subList(0, 5))

            // Argument order is topic (digest), local (hot), environment (big), not the order the
            // files were read.
            callback.onResult(0, "", NewsIndexResp(digestNewsList, mainHotNewsList, mainBigNewsList))
        }
    }
}
