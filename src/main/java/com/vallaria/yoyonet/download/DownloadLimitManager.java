/*
 * Queues HTTP file downloads and runs at most maxCount of them at once, writing each into the
 * directory given by YoyoNetUtils.netCallback.getPathShortCuts(). URLs enter through downloads,
 * which dedupes them into the downWait list, and downNext pops the head and passes it to download.
 * download builds an RxJava chain on the io scheduler that skips files already present, fetches
 * the length, then streams the body in DownloadSubscribe into a temp file that is renamed only
 * when its size matches. downCalls, shared under the instance lock, holds active calls for
 * limiting and cancelling, and each completion or error calls downNext, which keeps the queue
 * draining.
 */
package com.vallaria.yoyonet.download;

import com.blankj.utilcode.util.FileUtils;
import com.vallaria.yoyobase.log.SLogUtils;
import com.vallaria.yoyonet.YoyoNetUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

public class DownloadLimitManager {

    /**
     * Holds the single instance; getInstance fills it by compare-and-set.
     */
    private static final AtomicReference<DownloadLimitManager> INSTANCE = new AtomicReference<>();
    /**
     * Key and value are the same URL; downloads uses it to avoid queuing a URL twice while it
     * waits, and downNext drops the entry when the URL leaves the queue.
     */
    private Map<String, String> allPics = new HashMap<>(); // 已加入等待队列的地址
    /**
     * Compared with downCalls.size() in both the download filter and downNext.
     */
    private int maxCount = 5; // 最大下载数量
    /**
     * 是否显示日志
     */
    private boolean showLog = false;

    /**
     * 下载集合
     */
    private HashMap<String, Call> downCalls = new HashMap<>();
    /**
     * One client per instance, used for both the length request and the body request.
     */
    private OkHttpClient mClient;

    /**
     * Ordered queue; downNext always takes index 0, and the download filter appends to its end
     * when the limit is reached.
     */
    private List<String> downWait = new ArrayList<>(); // 等待下载的地址
    private DownloadLimitManager() {
        mClient = new OkHttpClient.Builder().build();
    }

    /**
     * Lock-free lazy singleton: if two threads race, only the one whose compareAndSet succeeds
     * returns its new object, the other loops and returns the stored one, and its spare object is
     * dropped.
     */
    public static DownloadLimitManager getInstance() {
        DownloadLimitManager current;
        while (true) {
            current = INSTANCE.get();
            if (current != null) {
                return current;
            }
            current = new DownloadLimitManager();
            if (INSTANCE.compareAndSet(null, current)) {
                return current;
            }
        }
    }

    /**
     * Linear scan of the wait queue; the download filter calls it while already holding this lock,
     * which works because Java monitors are reentrant.
     */
    public synchronized boolean getWaitUrl(String url) {
        for (String item : downWait) {
            if (item.equals(url)) {
                return true;
            }
        }
        return false;
    }

    public void download(final String url) {
        // subscribeOn(Schedulers.io()) runs the filter, the length request and the body stream on
        // an io thread, while observeOn moves the terminal callbacks to the Android main thread.
        // If the filter rejects the URL the stream simply completes, so onComplete still calls
        // downNext and the queue moves on.
        Observable.just(url)
                .filter(new Predicate<String>() {
                    @Override
                    public boolean test(String s) throws Exception {
                      synchronized (DownloadLimitManager.this) {
                        // 如果当前文件正在下载或者已经存在，则不执行下载
                        String tmpName = url.substring(url.lastIndexOf("/"));
                        boolean isDownloading = downCalls.containsKey(s) ||
                            new File(YoyoNetUtils.netCallback.getPathShortCuts() + tmpName).exists();
                        if (isDownloading) {
                            if (showLog) SLogUtils.e("当前文件已经下载  ==  本地地址 " + s);
                            return false;
                        }
                        // Over the limit, the URL goes to the end of the wait queue instead of
                        // starting, unless it is already there.
                        if (downCalls.size() >= maxCount) {
                            if (!getWaitUrl(s)) downWait.add(s);
                            return false;
                        }
                        return true;
                      }
                    }
                })
                .flatMap(new Function<String, ObservableSource<?>>() {
                    @Override
                    public ObservableSource<?> apply(String url) throws Exception {
                        if (showLog) SLogUtils.e("创建下载对象 ........ 剩余下载数量 == " + downWait.size());
                        // createDownInfo blocks on a full GET request only to read the content
                        // length.
                        return Observable.just(createDownInfo(url));
                    }
                })
                .map(new Function<Object, DownloadInfo>() {
                    @Override
                    public DownloadInfo apply(Object o) throws Exception {
                        if (showLog) SLogUtils.e("如果已经下载，重新命名 ........ ");
                        // getRealFileName records any existing file length as progress and strips
                        // the leading slash from the name.
                        return getRealFileName((DownloadInfo) o);
                    }
                })
                .flatMap(new Function<DownloadInfo, ObservableSource<DownloadInfo>>() {
                    @Override
                    public ObservableSource<DownloadInfo> apply(DownloadInfo downloadInfo) throws Exception {
                        if (showLog) SLogUtils.e("开始下载 ........ ");
                        return Observable.create(new DownloadSubscribe(downloadInfo));
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<DownloadInfo>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(DownloadInfo downloadInfo) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (showLog)
                            SLogUtils.e(url + " 下载错误.... 即将进行下一个下载任务 -->  " + Thread.currentThread().getName());
                        // Errors, including a cancelled call or a missing length, also advance the
                        // queue.
                        downNext();
                    }

                    @Override
                    public void onComplete() {
                        if (showLog)
                            SLogUtils.e(url + " 下载完成.... 即将进行下一个下载任务  ---> " + Thread.currentThread().getName());
                        downNext();
                    }
                });
    }

    /**
     * Synchronized, so the queue and allPics change together; each new URL is added once, and a
     * URL already waiting is ignored.
     */
    public synchronized void downloads(List<String> downLoadList) {
        if (downLoadList == null) {
            return;
        }
        try {
            if (downWait == null) downWait = new ArrayList<>();

            for (String s : downLoadList) {
                try {
                    String allUrl = allPics.get(s);
                    if (allUrl == null) {
                        allPics.put(s, s);
                        downWait.add(s);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (showLog) SLogUtils.e("总下载数量 = " + downWait.size());
            // Starts only the head of the queue; later tasks start as each download completes or
            // fails and calls downNext again.
            downNext();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Takes the head only when fewer than maxCount calls are active. download only subscribes
     * here; its filter runs on an io thread and waits for this lock, so it sees the queue after
     * remove(0).
     */
    public synchronized void downNext() {
        if (downCalls.size() < maxCount && downWait.size() > 0) {
            try {
                allPics.remove(downWait.get(0));
                download(downWait.get(0));
                downWait.remove(0);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 停止下载
     */
    public synchronized void pauseDownload(String url) {
        // Cancelling makes the blocked execute or read in DownloadSubscribe throw, so that
        // subscriber also removes the URL and reports onError, which calls downNext once more.
        Call call = downCalls.get(url);
        if (call != null) call.cancel();
        downCalls.remove(url);
        downNext();
    }

    /**
     * 取消下载，并删除文件
     */
    public void cancelDownload(DownloadInfo info) {
        //移除下载
        pauseDownload(info.getUrl());
        info.setProgress(0);
        info.setDownloadStatus("cancel");
        // EventBus subscribers receive the same DownloadInfo object with status cancel and
        // progress zero.
        EventBus.getDefault().post(info);
        // The path is formed by plain concatenation of fileDir and fileName.
        FileUtils.delete(info.getFileDir() + info.getFileName());
    }

    /**
     * 创建文件下载信息
     */
    private DownloadInfo createDownInfo(String downUrl) {
        DownloadInfo downloadInfo = new DownloadInfo(downUrl);
        // Gets -1 when the length is unknown or the request fails, and DownloadSubscribe then
        // stops with an error.
        long contentLength = getContentLength(downUrl);//获得文件大小
        downloadInfo.setTotal(contentLength);
        String fileName = downUrl.substring(downUrl.lastIndexOf("/"));
        downloadInfo.setFileName(fileName);
        return downloadInfo;
    }

    /**
     * 查看是否需要进行新的命名
     */
    private DownloadInfo getRealFileName(DownloadInfo mInfo) {
        SLogUtils.d("getRealFileName --> " + mInfo.getUrl());
        try {
            String fileName = mInfo.getFileName();
            long downloadLength = 0, contentLength = mInfo.getTotal();//已下载字节长度

            // mkdir creates only the last directory level, so the parent path must already exist.
            File file = new File(YoyoNetUtils.netCallback.getPathShortCuts());
            if (!file.exists()) {
                file.mkdir();
            }

            // File(parent, child) accepts the leading slash in fileName, so /b.apk resolves inside
            // the directory and getName below yields b.apk.
            File file1 = new File(YoyoNetUtils.netCallback.getPathShortCuts(), fileName);
            //查看文件是否存在
            if (file1.exists()) {
                //找到了文件,代表已经下载过,则获取其长度
                downloadLength = file1.length();
            }
            //如果下载长度不小于文件总长度
            if (downloadLength >= contentLength) {
                SLogUtils.d("重命名 === " + mInfo.getUrl());
            }
            // Progress starts at the existing file's length, or 0 when there is none.
            mInfo.setProgress(downloadLength);
            fileName = file1.getName();
            mInfo.setFileName(fileName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mInfo;
    }

    /**
     * Runs one download when subscribed: emits the info before reading and after each 2 KB chunk,
     * registers the call in downCalls while it streams, and ends with onComplete or onError.
     */
    private class DownloadSubscribe implements ObservableOnSubscribe<DownloadInfo> {
        private DownloadInfo downloadInfo;

        public DownloadSubscribe(DownloadInfo downloadInfo) {
            this.downloadInfo = downloadInfo;
        }

        @Override
        public void subscribe(ObservableEmitter<DownloadInfo> e) {
            String url = downloadInfo.getUrl();
            SLogUtils.d("开始下载 --> " + url + " length ---> " + downloadInfo.getTotal());
            // getContentLength returns -1 for any failure or empty body, so in that case no body
            // request is made.
            if (downloadInfo.getTotal() == -1) {
                synchronized (DownloadLimitManager.this) { downCalls.remove(url); }
                e.onError(new Throwable("未获取到下载文件"));
                SLogUtils.d("终止下载 当前文件不存在");
                return;
            }
            long downloadLength = downloadInfo.getProgress();//已经下载好的长度
            // The first emission carries the starting progress before any byte is read.
            e.onNext(downloadInfo);

            Request request = new Request.Builder()
                    .url(url)
                    .build();

            Call call = mClient.newCall(request);
            // Registered under the lock so pauseDownload can find and cancel it, and so the limit
            // check counts it.
            synchronized (DownloadLimitManager.this) { downCalls.put(url, call); }//把这个添加到call里,方便取消

            File file = new File(YoyoNetUtils.netCallback.getPathShortCuts(), downloadInfo.getTempName());
            InputStream is = null;
            byte[] buffer = new byte[2048];//缓冲数组2kB
            int len;
            FileOutputStream fos = null;
            try {
                is = call.execute().body().byteStream();
                // The temp file is overwritten, so bytes left from an earlier attempt are
                // dropped.
                fos = new FileOutputStream(file, false);

                while ((len = is.read(buffer)) != -1) {
                    fos.write(buffer, 0, len);
                    downloadLength += len;
                    downloadInfo.setProgress(downloadLength);
                    // Emits for every chunk, so a large file produces many onNext events through
                    // observeOn.
                    e.onNext(downloadInfo);
                }

                //清除下载信息
                fos.flush();

                try {
                    // Removed before the rename, so the slot frees as soon as the bytes are
                    // written.
                    synchronized (DownloadLimitManager.this) { downCalls.remove(url); }
                } catch (Exception e1) {
                    e1.printStackTrace();
                }

                try {
                    long length = file.length();
                    // Only a file whose size equals the total from the length request is renamed
                    // to the final name; e.g. a total of 1000 with 998 bytes written deletes the
                    // temp file, yet onComplete still follows.
                    if (length == downloadInfo.getTotal()) {
                        file.renameTo(new File(YoyoNetUtils.netCallback.getPathShortCuts(), downloadInfo.getFileName()));
                    } else {
                        SLogUtils.e("文件下载异常 " + file.getPath() + " === " + length);
                        file.delete();
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

                e.onComplete();
            } catch (Exception error) {
                error.printStackTrace();
                try {
                    // On failure the call leaves downCalls before onError reaches the observer, so
                    // the downNext it triggers sees the freed slot.
                    synchronized (DownloadLimitManager.this) { downCalls.remove(url); }
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
                e.onError(error);
            } finally {
                // Closes both streams whether the copy succeeded or failed; either may still be
                // null.
                try {
                    //关闭IO流
                    DownloadIO.closeAll(is, fos);
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }
        }
    }

    /**
     * 获取下载长度
     */
    private long getContentLength(String downloadUrl) {
        try {
            Request request = new Request.Builder().url(downloadUrl).build();
            // Issues a full GET and reads only the body length; OkHttp reports -1 when no length
            // is known.
            Response response = mClient.newCall(request).execute();
            if (response.isSuccessful()) {
                long l = response.body().contentLength();
                response.close();
                // Zero is mapped to -1, so an empty body, like a missing length, aborts the
                // download; e.g. 0 gives -1, while 4096 stays 4096.
                return l == 0 ? -1 : l;
            }
            response.close();
        } catch (Exception e) {
            e.printStackTrace();
            try {
                synchronized (this) { downCalls.remove(downloadUrl); }
                SLogUtils.e(Thread.currentThread().getName());
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
        return -1;
    }
}
