/*
 * Drives BLE scanning for scales and hands each usable result to a listener, a data manager or a
 * connection. It is a process-wide singleton built around one BluetoothClient, which it also
 * passes to the BleConnectApi controller; most command methods just forward to that controller. A
 * search starts in startSearch, results arrive in onDeviceFounded, are filtered on one worker
 * thread, parsed into a PPDeviceModel and passed to dispatchDevice. Shared fields (searching,
 * addressFilter, singleAddressMode, scanEnabled, searchDeviceListener) decide which results are
 * kept and what happens to them. init must run before searching, as it supplies options, listeners
 * and the filter.
 */
package com.norveto.brilelor.business.ble.scan;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.inuker.bluetooth.library.BluetoothClient;
import com.inuker.bluetooth.library.connect.listener.BluetoothStateListener;
import com.inuker.bluetooth.library.search.SearchRequest;
import com.inuker.bluetooth.library.search.SearchResult;
import com.inuker.bluetooth.library.search.response.SearchResponse;
import com.inuker.bluetooth.library.utils.ByteUtils;
import com.norveto.brilelor.business.ble.BleOptions;
import com.norveto.brilelor.business.ble.BrileLor;
import com.norveto.brilelor.business.ble.connect.BleConnectApi;
import com.norveto.brilelor.business.ble.connect.BleConnectManager;
import com.norveto.brilelor.business.ble.connect.GattProfileHandler;
import com.norveto.brilelor.business.ble.listener.BleDataStateInterface;
import com.norveto.brilelor.business.ble.listener.PPBleSendResultCallBack;
import com.norveto.brilelor.business.ble.listener.PPBleStateInterface;
import com.norveto.brilelor.business.ble.listener.PPSearchDeviceInfoInterface;
import com.norveto.brilelor.business.device.DeviceManager;
import com.norveto.brilelor.business.device.PPUnitType;
import com.norveto.brilelor.business.scan.BeaconParser;
import com.norveto.brilelor.business.scan.ScaleManager;
import com.norveto.brilelor.business.state.PPBleSwitchState;
import com.norveto.brilelor.business.state.PPBleWorkState;
import com.norveto.brilelor.util.BleUtil;
import com.norveto.brilelor.util.Logger;
import com.norveto.brilelor.vo.PPDeviceModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class PPBleManager implements SearchResponse, BleCommandApi {
    /**
     * volatile so the double-checked locking in getInstance never hands out a partly built
     * instance.
     */
    public static volatile PPBleManager instance = null;
    public BluetoothClient bluetoothClient;
    /**
     * Set true by onSearchStarted and false by onSearchCanceled or onSearchStopped; results
     * arriving while false are dropped.
     */
    public boolean searching = false;
    public PPBleStateInterface stateListener;
    /**
     * A null or empty list means no address filtering; otherwise only these MAC addresses are
     * processed.
     */
    public List<String> addressFilter;

    public BleOptions bleOptions;
    public PPSearchDeviceInfoInterface searchDeviceListener;
    public ScaleManager bleDataManager;
    public BleConnectApi bleController;
    public boolean filterEnabled;
    public boolean singleAddressMode = false; // 单地址连接模式
    public volatile boolean scanEnabled = true; //为false时不分发扫描到的设备

    /**
     * The context is used only by the first call, which builds the client; later calls ignore it.
     */
    public static PPBleManager getInstance(Context context) {
        if (instance == null) {
            synchronized (PPBleManager.class) {
                if (instance == null) {
                    instance = new PPBleManager(context);
                }
            }
        }
        return instance;
    }


    /**
     * bleController must be assigned before initBluetoothClient, because setBluetoothClient passes
     * the new client to it.
     */
    public PPBleManager(Context context) {
        bleDataManager = ScaleManager.getInstance();
        bleController = BleConnectManager.getInstance();
        initBluetoothClient(context);
    }

    /**
     * 5 * 60 * 1000 = 300000 ms, so each search runs up to five minutes before onSearchStopped
     * reports a timeout.
     */
    public static int searchTimeoutMs = 5*60*1000;

    private  SearchRequest buildSearchRequest(int searchTimeoutMs) {
        return new SearchRequest.Builder()
                .searchBluetoothLeDevice(searchTimeoutMs)
                .build();
    }


    private void initBluetoothClient(Context context) {
        bluetoothClient = new BluetoothClient(context.getApplicationContext());
        setBluetoothClient(bluetoothClient);

        bluetoothClient.registerBluetoothStateListener(new BluetoothStateListener() {
            @Override
            public void onBluetoothStateChanged(boolean openOrClosed) {
                // With no stateListener the switch change is ignored entirely, including the
                // controller's enabled state.
                if(stateListener!=null){
                    bleController.setEnabled(openOrClosed);
                    stateListener.monitorBluetoothSwitchState(openOrClosed? PPBleSwitchState.PPBleSwitchStateOn: PPBleSwitchState.PPBleSwitchStateOff);
                }
            }
        });
    }

    @Override
    public void setAddressFilter(List<String> addressList) {
        addressFilter = addressList;
        singleAddressMode = false;
        resetSearch(false);
    }

    @Override
    public void setSingleAddress(String address) {
        addressFilter = new ArrayList<>();
        addressFilter.add(address);
        singleAddressMode = true;
        if (searching) return;
        resetSearchState(false);
    }


    @Override
    public void init(BrileLor.Builder builder) {
        this.addressFilter = builder.addressList;
        this.bleOptions = builder.bleOptions;
        this.searchDeviceListener = builder.protocalFilterImpl.getSearchDeviceInfoInterface();
        this.stateListener = builder.bleStateInterface;
        this.bleController.setStateListener(stateListener);

        bleDataManager.setProtocalFilterImpl(builder.protocalFilterImpl, builder.userModel);
        this.bleController.setUser(builder.userModel);
    }

    @Override
    public void setSendResultCallBack(PPBleSendResultCallBack callBack) {
        bleController.setSendResultCallBack(callBack);
    }

    @Override
    public void searchAgain() {
        resetSearchState(false);
    }


    @Override
    public void connectSelectedDevice(PPDeviceModel deviceModel) {
        singleAddressMode = false;
        if (deviceModel != null && deviceModel.deviceConnectAbled && addressFilter != null && !addressFilter.isEmpty()) {
            connectToDevice(deviceModel);
        } else if (GattProfileHandler.canConnect(deviceModel, bleOptions)) {
            connectToDevice(deviceModel);
        }
    }

    @Override
    public void sendCommand(String command) {
        bleController.sendCommand(command);
    }

    @Override
    public void sendData(String command, String address) {
        bleController.sendData(command, address);
    }

    @Override
    public void setUnit(PPUnitType unit){
        bleController.setUnit(unit);
    }

    @Override
    public void setUnitType(PPUnitType unit){
        bleController.setUnitType(unit);
    }

    @Override
    public void setWeightUnit(PPUnitType weightUnit){
        bleController.setWeightUnit(weightUnit);
    }


    @Override
    public void stopScanning() {
        bleController.stopMeasure();
    }

    @Override
    public void startScanning() {
        singleAddressMode = false;
        if (ensureBluetoothOpen()) {
            startSearch(false);
        }
    }


    @Override
    public void resetSearch(boolean reScan) {
        singleAddressMode = false;
        resetSearchState(reScan);
    }

    @Override
    public void resetBleState(){
        bleController.resetBleState();
    }


    @Override
    public void sendPacket(String packet) {
        bleController.sendPacket(packet);
    }

    @Override
    public void startMeasure() {
        bleController.startMeasure();
    }

    @Override
    public void stopMeasure() {
        bleController.stopWeighing();
    }

    @Override
    public void pauseMeasure() {
        bleController.pauseWeighing();
    }

    @Override
    public boolean isConnected() {
        return bleController.isConnectedCheck();
    }

    @Override
    public void disconnect() {
        Logger.d("disConnect");
        bleController.disconnect();
    }
    @Override
    public void deleteHistory() {
        bleController.deleteHistoryData();
    }

    @Override
    public void cancelMeasure() {
        bleController.cancelMeasure();
    }

    @Override
    public void clearConnection() {
        bleController.clearConnection();
    }

    @Override
    public void onDeviceFounded(final SearchResult device) {

        if (device == null) {
            return;
        }

        executor.execute(new Runnable() {
            @Override
            public void run() {
                Logger.d("bind searchResult deviceName 111 = " + device.getName() + " deviceMac = " + device.getAddress() + " byte = " + ByteUtils.byteToString(device.scanRecord));

                //过滤的地址不为空，并且扫描到的地址并没有包含在过滤的地址中，就不做处理
                if (getAddressFilter() != null && !getAddressFilter().isEmpty() && !getAddressFilter().contains(device.getAddress())) {
                    return;
                }

                //在搜索中才进行后续的操作
                if (!isSearching())return;

                // When the reported name is empty or the literal "NULL", the name is taken from
                // the advertised data in the raw scan record.
                String deviceName = device.getName();
                if(TextUtils.isEmpty(deviceName) || deviceName.equals("NULL")){
                    AdvertisedData advertisedData = BleUtil.parseAdertisedData(device.scanRecord);
                    if (advertisedData != null) {
                        deviceName = advertisedData.getName();
                    }
                }

                if (TextUtils.isEmpty(deviceName)) return;

                // Only names in DeviceListAll or the two literal names go on to parsing.
                if(!DeviceManager.DeviceList.DeviceListAll.contains(deviceName) && !"LFSmart Scale".equals(deviceName) && !"LFAdv".equals(deviceName)){
                    return ;
                }


                BeaconParser.BeaconData beaconData = BeaconParser.parse(device.scanRecord);

                byte[] payload = beaconData.payload;

                // Payloads of any other length are ignored before parsing.
                if (payload.length != 19 && payload.length != 17 && payload.length != 8 && payload.length != 20) {
                    return;
                }

                PPDeviceModel deviceModel = ScaleAdvertisementParser.parse(payload,device.getAddress(), deviceName);
                // outData is a static field filled by the parse call just above, so it must be
                // read straight after it; the single executor keeps another result on this path
                // from running in between.
                String outData = ScaleAdvertisementParser.outData;
                if(deviceModel == null) return;
                // A device counts as connectable when its beacon says so or when its name is not
                // in the pure-broadcast list.
                deviceModel.deviceConnectAbled = (beaconData.connectable || !DeviceManager.DeviceList.DeviceListPureBroadCastScale.contains(deviceName));
                filterEnabled = getAddressFilter() != null && !getAddressFilter().isEmpty();

                Logger.d("outData = " + outData);
                // Without an address filter, a non-empty custom name list in bleOptions limits
                // results to those names; with a filter, the address must be in it.
                if (!filterEnabled) {
                    Logger.d("bind searchResult  deviceName = " + deviceName + " deviceAdress = " + device.getAddress() + " byte = " + ByteUtils.byteToString(device.scanRecord));
                    if (getBleOptions() != null) {
                        List<String> deviceListCustorm = getBleOptions().getDeviceListCustorm();
                        if (deviceListCustorm != null && !deviceListCustorm.isEmpty()) {
                            if (!deviceListCustorm.contains(deviceName)) {
                                return;
                            }
                        }
                    }
                } else if (!getAddressFilter().contains(device.getAddress())) {
                    return;
                }

                parseDevice(outData, deviceModel);
            }
        });

    }


    /**
     * onConnected stops dispatchDevice from handling further results; a failed connect starts a
     * new search, which also clears searchDeviceListener.
     */
    public BleConnectApi.BleConnectCallback connectCallback = new BleConnectApi.BleConnectCallback() {
        @Override
        public void onConnected() {
            setScanEnabled(false);
        }

        @Override
        public void onDisconnected() {
        }

        @Override
        public void onConnectFail() {
            Logger.e("connect fail retry search");
            restartSearch(false);
        }
    };

    /**
     * Options are pushed to the controller before every connect so it uses the current bleOptions.
     */
    private void connectToDevice(PPDeviceModel deviceModel) {
        bleController.setOptions(bleOptions);
        bleController.connect(deviceModel, connectCallback);
    }


    /**
     * Clearing searchDeviceListener sends later results down the data-manager and auto-connect
     * path of dispatchDevice instead of the listener. The search starts only if Bluetooth is
     * already on.
     */
    private void resetSearchState(boolean reScan) {
        searchDeviceListener = null;
        if(ensureBluetoothOpen()){
            startSearch(reScan);
        }
    }


    private void restartSearch(boolean reScan) {
        resetSearchState(reScan);
    }


    private void parseDevice(String outData, PPDeviceModel deviceModel) {
        dispatchDevice(outData, deviceModel);
    }

    private void registerDeviceCallbacks(PPDeviceModel model) {
        // Replaces the data-state listener each time a device is processed, so callbacks act for
        // the latest model. connectDevice stores userIndex as the device type in bleOptions, which
        // must be non-null, and reports Connectable only while the controller is not connected.
        bleDataManager.setBleDataStateInterface(new BleDataStateInterface() {
            @Override
            public void deleteHistoryData() {
                bleController.deleteHistoryData();
            }

            @Override
            public void connectDevice(int userIndex) {
                if (model != null) {
                    Logger.d("start connect device mac = " + model.getDeviceMac() + " deviceType = " + userIndex);
                }
                getBleOptions().setDeviceType(userIndex);
                if (stateListener != null) {
                    if(!bleController.isConnectedCheck()){
                        stateListener.monitorBluetoothWorkState(PPBleWorkState.PPBleWorkStateConnectable, model);
                    }
                    else{
                        Logger.d("device mac = " + model.getDeviceMac() + " 已连接");
                    }
                }
            }

            @Override
            public void disConnect() {
                bleController.disconnect();
            }

            @Override
            public void disConnectForced() {
                bleController.disconnectForced();
            }

            @Override
            public void stopRetryConfig() {

            }
        });
    }


    /**
     * Single thread, so scan results are filtered and parsed sequentially off the library's
     * callback thread.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    @Override
    public BluetoothClient getBluetoothClient() {
        return bluetoothClient;
    }

    private void setBluetoothClient(BluetoothClient bluetoothClient) {
        this.bluetoothClient = bluetoothClient;
        this.bleController.setBluetoothClient(bluetoothClient);
    }


    /**
     * Returns true only when Bluetooth is already on; when it is off it asks to open it and still
     * returns false, and a null client also gives false.
     */
    private boolean ensureBluetoothOpen() {
        if (bluetoothClient != null) {
            if (!bluetoothClient.isBluetoothOpened()) {
                bluetoothClient.openBluetooth(); 
            }else {
                return true;
            }
        }
        return false;
    }


    @Override
    public void startSearch(final boolean reScan) {

        // searching is set and the Searching state reported before the scan begins, so results
        // arriving right after are not dropped.
        onSearchStarted();

        if (!bleController.isConnectedState()) {
            Logger.e("brileLor_ Device is not connected About to search");
            // bleDataManager.setEnabled(reScan) runs immediately before every search call in both
            // branches.
            bleDataManager.setEnabled(reScan);
            getBluetoothClient().search(buildSearchRequest(searchTimeoutMs), this);
        } else {
            Logger.e("brileLor_ Device is connected About to disconnect");
            //强制断开连接
            bleController.disconnectForced();

            // After a forced disconnect the search waits 1500 ms on the main looper before
            // starting; searching is already true during that wait.
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    bleDataManager.setEnabled(reScan);
                    getBluetoothClient().search(buildSearchRequest(searchTimeoutMs), PPBleManager.this);
                }
            }, 1500);
        }

    }

    @Override
    public void onSearchStarted() {
        searching = true;
        // A new search dispatches its results again after onConnected turned dispatching off.
        scanEnabled = true;
        if (stateListener != null) {
            stateListener.monitorBluetoothWorkState(PPBleWorkState.PPBleWorkStateSearching, null);
        }
    }


    @Override
    public void onSearchCanceled() {
        searching = false;
        if (stateListener != null) {
            stateListener.monitorBluetoothWorkState(PPBleWorkState.PPBleStateSearchCanceled, null);
        }
    }

    @Override
    public void onSearchStopped() {
        searching = false;
        if (stateListener != null) {
            stateListener.monitorBluetoothWorkState(PPBleWorkState.PPBleWorkSearchTimeOut, null);
        }

    }

    @Override
    public void stopSearching() {
        getBluetoothClient().stopSearch();
        bleController.clearDriving();
    }

    /**
     * Once onConnected has cleared scanEnabled, results are dropped until the next search starts.
     * With a search listener the device is only reported to it; without one it is processed and
     * may be connected.
     */
    private void dispatchDevice(String outData, PPDeviceModel deviceModel) {

        if(!scanEnabled)return;

        if (searchDeviceListener != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    // The listener is read again on the main thread, since resetSearchState may
                    // have cleared it after this post was queued.
                    if (getSearchDeviceListener() != null) {
                        getSearchDeviceListener().onSearchDevice(deviceModel);
                    }
                }
            });
        } else {
            // Only outData longer than 8 characters goes to bleDataManager, and only then are the
            // data-state callbacks registered for this model.
            if (outData.length() > 8) {
                bleDataManager.processSearchData(outData, deviceModel);
                registerDeviceCallbacks(deviceModel);
            }

            // In single-address mode a connectable device found under a non-empty filter is
            // connected at once and the GattProfileHandler check is skipped.
            if (deviceModel.deviceConnectAbled &&
                    (addressFilter != null && !addressFilter.isEmpty()) &&
                    singleAddressMode) {
                connectToDevice(deviceModel);
                return;
            }

            if (GattProfileHandler.canConnect(deviceModel, bleOptions)) {
                connectToDevice(deviceModel);
            }

        }
    }

    private List<String> getAddressFilter() {
        return addressFilter;
    }

    private boolean isSearching() {
        return searching;
    }


    private BleOptions getBleOptions() {
        return bleOptions;
    }

    private PPSearchDeviceInfoInterface getSearchDeviceListener() {
        return searchDeviceListener;
    }

    private void setScanEnabled(boolean scanEnabled) {
        this.scanEnabled = scanEnabled;
    }

}
