/*
 * Replacement for the vendor's backend (which can't be had): the endpoints the app calls
 * (shared/map/api.md §2), each doing the real work on the data in Store, answered in the
 * envelope {code, message, data}. Paths marked open need no token; all others need the
 * Authorization header of a login, else code 401.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class Api {

    /** The success code of the envelope (the one place it is defined). */
    public static final int SUCCESS = 200;
    public static final int TOKEN_INVALID = 401;
    public static final int NOT_FOUND = 404;
    public static final int BUSINESS_ERROR = 500;
    public static final int SERVER_ERROR = 500;
    public static final int UNDER_REVIEW = 4000;
    public static final int REVIEW_FAILED = 4001;
    /** A start setting (system property): a version name; when set, the server publishes that version as newer, with its APK. */
    public static final String NEW_VERSION_SETTING = "zhxf.server.newVersion";

    /** A business error: answered as {code, message, data: null}. */
    static final class Biz extends RuntimeException {
        final int code;
        Biz(int code, String message) { super(message); this.code = code; }
    }

    /** One request as the handlers see it. */
    static final class Req {
        final String method, path, authorization;
        final Map<String, String> params;
        final List<BackendServer.Part> parts;
        JsonObject user;

        Req(String method, String path, Map<String, String> params, List<BackendServer.Part> parts, String authorization) {
            this.method = method; this.path = path; this.params = params; this.parts = parts; this.authorization = authorization;
        }

        /** The first non-empty value among the keys, or null. */
        String p(String... keys) {
            for (String k : keys) {
                String v = params.get(k);
                if (v != null && !v.isEmpty()) return v;
            }
            return null;
        }

        /** As p, but a missing value is a business error naming it. */
        String need(String label, String... keys) {
            String v = p(keys);
            if (v == null) throw new Biz(BUSINESS_ERROR, label + "不能为空");
            return v;
        }

        String account() { return Store.str(user, "account"); }
        JsonObject info() { return user.getAsJsonObject("info"); }
        String idNumber() { return Store.str(info(), "idNumber"); }
    }

    private interface Handler { Object handle(Req r); }
    private record Route(boolean open, Handler handler) { }

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final Map<String, String> SOURCES = Map.of("XFRY", "people", "ZJK", "experts", "LDDW", "linkageUnits");
    private final Store store;
    private final Map<String, Route> routes = new HashMap<>();
    private final Set<String> smsVerified = new HashSet<>(); // accounts that passed the SMS step of a password change

    Api(Store store) {
        this.store = store;

        // ---- bootstrap (absolute URLs in the app; no token)
        open("app/info/getAppInfoByCode", r -> {
            JsonObject o = new JsonObject();
            o.add("appEndpoints", endpoints(r.need("appCode", "appCode")));
            return o;
        });
        open("app/info/getAppInfoByCode_GS", r -> endpoints("GS").get(0));
        open("app/endpoint/version/newest", r -> {
            String newer = System.getProperty(NEW_VERSION_SETTING);
            if (newer == null) return store.seedObject("version");
            JsonObject v = store.seedObject("version").deepCopy();
            v.addProperty("versionCode", v.get("versionCode").getAsInt() + 1);
            v.addProperty("versionName", newer);
            v.addProperty("hasUpdate", true);
            v.addProperty("apkUrl", store.baseUrl + Store.FILES + Store.APK_DIR + "zhxf-" + newer + ".apk");
            v.addProperty("updateContent", "版本 " + newer + " 已发布");
            return v;
        });

        // ---- login / account
        open("core/login", this::passwordLogin);
        open("core/opt/login", r -> {
            JsonObject op = checkPassword(r);
            String as = r.p("userAccount");
            if (as == null) return admit(op);
            JsonObject u = store.userBy("account", as);
            if (u == null) throw biz("用户账号不存在");
            return admit(u);
        });
        open("core/communication/sendVerifySMS", r -> {
            String phone = phone(r);
            if (store.userBy("phone", phone) == null) throw biz("该手机号未注册");
            return store.sendSms(phone);
        });
        open("core/login/sms", r -> {
            String phone = phone(r);
            String code = r.need("验证码", "code", "smsCode", "verifyCode");
            JsonObject u = store.userBy("phone", phone);
            if (u == null) throw biz("该手机号未注册");
            if (!store.checkSms(phone, code)) throw biz("验证码错误或已过期");
            return admit(u);
        });
        auth("bysystem/user/userInfo", r -> r.info());
        open("core/login/qrcode", r -> store.issueLoginQr());
        open("core/login/qrcode/status", r -> {
            Store.QrLogin q = qr(r);
            JsonObject o = new JsonObject();
            o.addProperty("status", q.status);
            o.add("loginInfo", q.loginInfo);
            return o;
        });
        auth("core/login/scannedLoginQrcode", r -> {
            Store.QrLogin q = qr(r);
            if (!q.status.equals("WAIT") && !(q.status.equals("SCANNED") && r.account().equals(q.scannedBy)))
                throw biz("二维码已失效，请刷新后重试");
            q.status = "SCANNED";
            q.scannedBy = r.account();
            return "已扫码，请确认登录";
        });
        auth("core/login/loginQrcode", r -> {
            Store.QrLogin q = qr(r);
            if (!q.status.equals("SCANNED") || !r.account().equals(q.scannedBy)) throw biz("二维码未扫描或已失效");
            q.status = "CONFIRMED";
            q.loginInfo = store.issueLogin(r.user);
            return q.loginInfo;
        });
        auth("core/communication/visitor/qr", r ->
                "{base}h5/pages/visitor/visitor.html?qr=" + store.issueVisitorQr(r.account()));
        auth("zhxfz_api/sendVerifySMS", r -> {
            String phone = phone(r);
            if (!phone.equals(Store.str(r.info(), "phone"))) throw biz("手机号与当前账号不符");
            JsonObject o = new JsonObject();
            o.addProperty("expireSeconds", store.sendSms(phone));
            return o;
        });
        auth("zhxfz_api/sMSLogin", r -> {
            String phone = phone(r);
            if (!phone.equals(Store.str(r.info(), "phone"))) throw biz("手机号与当前账号不符");
            if (!store.checkSms(phone, r.need("验证码", "code", "smsCode", "verifyCode"))) throw biz("验证码错误或已过期");
            smsVerified.add(r.account());
            return "验证成功";
        });
        auth("zhxfz_api/sys/user/updatePassword", r -> {
            String pwd = r.need("新密码", "password", "newPassword", "newPwd", "pwd").trim();
            String old = r.p("oldPassword", "oldPwd");
            if (old != null && !old.equals(Store.str(r.user, "password"))) throw biz("原密码错误");
            if (old == null && !smsVerified.contains(r.account())) throw biz("请先完成短信验证");
            if (pwd.length() < 6) throw biz("密码长度不能少于6位");
            smsVerified.remove(r.account());
            r.user.addProperty("password", pwd);
            return "密码修改成功";
        });

        // ---- home
        auth("bysystem/resource/app/mostCommonly", r -> {
            List<JsonObject> all = new ArrayList<>();
            for (JsonElement c : store.list("functions"))
                for (JsonElement f : c.getAsJsonObject().getAsJsonArray("list")) all.add(f.getAsJsonObject());
            all.sort((a, b) -> store.clicks(r.account(), Store.str(b, "id")) - store.clicks(r.account(), Store.str(a, "id")));
            JsonArray out = new JsonArray();
            for (JsonObject f : all.subList(0, Math.min(all.size(), num(r.p("count"), 7)))) out.add(f);
            return out;
        });
        auth("bysystem/resource/app/all", r -> {
            String key = r.p("key", "title", "name");
            JsonArray out = new JsonArray();
            for (JsonElement c : store.list("functions")) {
                JsonObject cat = c.getAsJsonObject().deepCopy();
                JsonArray hits = new JsonArray();
                for (JsonElement f : cat.getAsJsonArray("list")) if (contains(f.getAsJsonObject(), key, "title")) hits.add(f);
                cat.add("list", hits);
                if (key == null || hits.size() > 0) out.add(cat);
            }
            return out;
        });
        auth("bysystem/resource/buriedPoint", r -> {
            store.click(r.account(), r.need("content", "content"));
            return true;
        });
        auth("zhxfz_api/getPrefix", r -> store.baseUrl + Store.FILES);
        auth("bysystem/app_sys_carousels/all", r -> store.list("banners"));
        auth("zhxfz_api/zd/tzc/cljl/getJbxx", r -> r.user.get("body"));
        auth("zhxfz_api/zd/tzc/cljl/jbxxAave", r -> {
            int sex = num(r.need("性别", "sex"), 0), age = num(r.need("年龄", "age"), 0), height = num(r.need("身高", "height"), 0);
            if (sex != 1 && sex != 2) throw biz("性别不正确");
            if (age < 6 || age > 99) throw biz("年龄应在6到99岁之间");
            if (height < 90 || height > 220) throw biz("身高应在90到220厘米之间");
            JsonObject body = new JsonObject();
            body.addProperty("age", age);
            body.addProperty("height", height);
            body.addProperty("sex", sex);
            r.user.add("body", body);
            return "保存成功";
        });
        auth("zhxfz_api/zd/tzc/cljl/save", r -> {
            JsonObject m = r.params.containsKey("json") ? JsonParser.parseString(r.params.get("json")).getAsJsonObject() : new JsonObject();
            r.params.forEach((k, v) -> { if (!k.equals("json")) m.addProperty(k, v); });
            if (m.size() == 0) throw biz("测量数据不能为空");
            return add("measurements", m, r.idNumber());
        });

        // ---- messages
        auth("xfsystem/msg/yj", r -> page(filter("warnings", r), r));
        auth("xfsystem/msg/tx", r -> page(filter("reminders", r), r));
        auth("xfsystem/msg/tz", r -> page(filter("notices", r), r));
        auth("xfsystem/msg/tztg", r -> page(filter("announcements", r), r));
        auth("xfsystem/msg/yjcl/app", r -> {
            JsonObject w = need("warnings", r.need("预警ID", "yjid", "id"));
            w.addProperty("clzt", 5);
            w.addProperty("clrSfzh", r.p("clrSfzh") == null ? r.idNumber() : r.p("clrSfzh"));
            w.addProperty("READ_FLAG", 1);
            return "处理成功";
        });
        auth("xfsystem/msg/sys/announcement/saveOrUpdate", r -> {
            String id = r.need("消息ID", "anntId", "id");
            for (String c : new String[]{"warnings", "reminders", "notices", "announcements"}) {
                JsonObject o = store.find(c, id);
                if (o != null) { o.addProperty("READ_FLAG", 1); return true; }
            }
            throw biz("消息不存在");
        });

        // ---- contacts
        auth("zhxfz_api/app/getRyInfoByIdNumber", r -> {
            for (JsonElement e : store.list("people"))
                if (r.need("身份证号", "idNumber", "sfzh").equals(Store.str(e.getAsJsonObject(), "SFZH"))) return e;
            throw biz("未找到该人员");
        });
        auth("zhxfz_api/ya/zjk/detail", r -> need("experts", r.need("id", "id")));
        auth("zhxfz_api/ya/shlddw/detail", r -> need("linkageUnits", r.need("id", "id")));
        auth("zhxfz_api/app/zjList", r -> search("experts", r.p("key", "name", "xm"), "xm", "gzdw"));
        auth("zhxfz_api/app/lddwList", r -> search("linkageUnits", r.p("key", "name", "xm"), "xm", "lddwmc"));
        auth("zhxfz_api/app/getAllByParentId", r -> {
            String parent = r.p("parentId", "id");
            if (parent == null) {
                JsonObject root = r.info().get("root") instanceof JsonObject o ? o : null;
                parent = Store.str(root, "dm") != null ? Store.str(root, "dm") : Store.str(r.info(), "depart");
            }
            JsonArray out = new JsonArray();
            out.add(where("departments", "PARENT_ID", parent));
            out.add(where("people", "DEPT_ID", parent));
            return out;
        });
        auth("zhxfz_api/app/personListByNameV2", r -> {
            String key = r.need("姓名", "username", "key", "name");
            String sources = r.p("source") == null ? "XFRY,ZJK,LDDW" : r.p("source");
            JsonObject names = store.seedObject("searchSources");
            JsonArray out = new JsonArray();
            for (String src : sources.split(",")) {
                String coll = SOURCES.get(src.trim());
                if (coll == null) continue;
                JsonArray group = new JsonArray();
                for (JsonElement e : search(coll, key, "XM", "xm", "SJH", "lxdh")) {
                    JsonObject o = e.getAsJsonObject(), s = new JsonObject();
                    boolean person = coll.equals("people");
                    s.addProperty("source", src.trim());
                    s.addProperty("sourceName", Store.str(names, src.trim()));
                    s.addProperty("id", Store.str(o, person ? "ID" : "id"));
                    s.addProperty("idNumber", Store.str(o, "SFZH"));
                    s.addProperty("xm", Store.str(o, person ? "XM" : "xm"));
                    s.addProperty("sjh", Store.str(o, person ? "SJH" : "lxdh"));
                    s.addProperty("dwmc", Store.str(o, person ? "SSDWMC" : coll.equals("experts") ? "gzdw" : "lddwmc"));
                    s.addProperty("imgUrl", Store.str(o, "IMG_URL"));
                    group.add(s);
                }
                if (group.size() > 0) out.add(group);
            }
            return out;
        });

        // ---- study
        auth("zhxfz_api/app/kjList", r -> {
            String cat = r.p("type"), text = r.p("wareName", "key");
            String who = r.p("idNumber", "sfzh") == null ? r.idNumber() : r.p("idNumber", "sfzh");
            JsonArray out = new JsonArray();
            for (JsonElement e : store.list("courseware")) {
                JsonObject c = e.getAsJsonObject();
                if (cat != null && !cat.equals(Store.str(c, "WARE_TYPE")) || !contains(c, text, "WARE_NAME", "BZ")) continue;
                c = c.deepCopy();
                for (JsonElement s : store.list("studyRecords")) {
                    JsonObject rec = s.getAsJsonObject();
                    if (Store.str(c, "ID").equals(Store.str(rec, "coursewareId")) && who != null && who.equals(Store.str(rec, "userId")))
                        c.add("COMP", rec.get("comp"));
                }
                out.add(c);
            }
            return page(out, r);
        });
        auth("zhxfz_api/xxpx/courseware/updateCount", r -> {
            JsonObject c = need("courseware", r.need("课件ID", "id"));
            c.addProperty("CNT", num(Store.str(c, "CNT"), 0) + 1);
            return Store.str(c, "CNT");
        });
        auth("zhxfz_api/xxpx/courseware/xxjl/save", r -> {
            String id = Store.str(need("courseware", r.need("课件ID", "coursewareId", "id")), "ID");
            String who = r.p("userId") == null ? r.idNumber() : r.p("userId");
            double comp;
            try { comp = Double.parseDouble(r.need("学习进度", "comp")); } catch (NumberFormatException e) { throw biz("学习进度不正确"); }
            JsonObject rec = null;
            for (JsonElement s : store.list("studyRecords"))
                if (id.equals(Store.str(s.getAsJsonObject(), "coursewareId")) && who.equals(Store.str(s.getAsJsonObject(), "userId")))
                    rec = s.getAsJsonObject();
            if (rec == null) store.list("studyRecords").add(rec = new JsonObject());
            rec.addProperty("coursewareId", id);
            rec.addProperty("userId", who);
            rec.addProperty("comp", comp);
            rec.addProperty("time", now());
            return "保存成功";
        });
        auth("zhxfz_api/xlkt/kc/detail", r -> need("courses", r.need("课程ID", "id", "kcId")));
        auth("zhxfz_api/xlkt/kc/xxjl/save", r -> {
            need("courses", r.need("课程ID", "kcId"));
            JsonObject rec = new JsonObject();
            r.params.forEach(rec::addProperty);
            return add("courseRecords", rec, r.idNumber());
        });

        // ---- uploads and face photo
        for (String p : new String[]{"zhxfz_api/app/fdfsUpload", "zhxfz_api/app/fdfsUploadFile",
                "zhxfz_api/app/fdfsUploadFiles", "zhxfz_api/psdkUploadImgWatermark"}) auth(p, this::upload);
        auth("zhxfz_api/sys/ry/v2/modifyFacePhoto", r -> {
            String path = r.parts.isEmpty() ? r.need("照片", "faceImgUrl", "imgUrl", "url", "path", "filePath") : upload(r);
            r.info().addProperty("faceImgUrl", path.startsWith("http") ? path : store.baseUrl + Store.FILES + path);
            return path;
        });

        // ---- body-fat scale
        auth("zhxfz_api/zd/tzc/device/getList", r -> where("devices", "sfzh", r.idNumber()));
        auth("zhxfz_api/zd/tzc/device/save", r -> {
            String mac = r.need("设备MAC", "deviceMac", "mac");
            JsonObject d = null;
            for (JsonElement e : where("devices", "sfzh", r.idNumber()))
                if (mac.equalsIgnoreCase(Store.str(e.getAsJsonObject(), "deviceMac"))) d = store.find("devices", Store.str(e.getAsJsonObject(), "id"));
            if (d == null) { d = new JsonObject(); add("devices", d, r.idNumber()); }
            d.addProperty("deviceMac", mac);
            d.addProperty("deviceName", r.p("deviceName") == null ? mac : r.p("deviceName"));
            for (String k : new String[]{"Type", "UnitType", "ProtocolType"}) d.addProperty("device" + k, r.p("device" + k, "ppdevice" + k));
            return Store.str(d, "id");
        });
        auth("zhxfz_api/zd/tzc/device/detail", r -> owned("devices", r));
        auth("zhxfz_api/zd/tzc/device/delete", r -> remove("devices", owned("devices", r)));

        // ---- family
        auth("zhxfz_api/ryJtxx/list", r -> page(where("families", "sfzh",
                r.p("sfzh", "idNumber") == null ? r.idNumber() : r.p("sfzh", "idNumber")), r));
        auth("zhxfz_api/ryJtxx/save", r -> {
            JsonObject f = new JsonObject();
            copyParams(r, f);
            if (f.size() == 0) throw biz("家庭成员信息不能为空");
            add("families", f, r.idNumber());
            return "保存成功";
        });
        auth("zhxfz_api/ryJtxx/updateById", r -> {
            copyParams(r, owned("families", r));
            return "修改成功";
        });
        auth("zhxfz_api/ryJtxx/delete", r -> remove("families", owned("families", r)));

        // ---- person data
        auth("zhxfz_api/sys/ry/v2/appGetJbxxBysfzh", r -> {
            JsonObject u = r.p("sfzh", "idNumber") == null ? r.user : store.userBy("idNumber", r.p("sfzh", "idNumber"));
            if (u == null) throw biz("未找到该人员");
            return u.get("data");
        });

        // ---- dictionaries, registration (before login: no token)
        open("zhxfz_api/sys/param/findAllByLxdmAndMc", r -> dictionary(r.need("类型代码", "lxdm"), r.p("mc")));
        open("zhxfz_api/sys/param/all", r -> dictionary(r.need("类型代码", "lxdm"), null));
        open("zhxfz_api/sys/param/getAllJlParams", r -> {
            JsonElement e = store.seedObject("jlParams").get(r.need("类型代码", "lxdm"));
            return e == null ? new JsonArray() : e;
        });
        open("bysystem/sysParam/getParamList", r -> dictionary(r.p("lxdm", "type", "paramType") == null ? "RYSF" : r.p("lxdm", "type", "paramType"), null));
        open("core/registry/app/getUnitTree", r -> store.list("units"));
        open("core/registry/app/getXjDepartment", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : where("departments", "PARENT_ID", r.need("单位", "dwdm", "unitId", "unitCode", "dm", "parentId"))) {
                JsonObject d = new JsonObject();
                d.add("dm", e.getAsJsonObject().get("ID"));
                d.add("mc", e.getAsJsonObject().get("MC"));
                out.add(d);
            }
            return out;
        });
        open("core/registry/app/getRoleList", r -> search("roles", null, "mc"));
        open("xfperson/ry/base/verifyPhone", r -> {
            if (store.userBy("phone", phone(r)) != null) throw biz("该手机号已注册");
            return true;
        });
        open("xfperson/ry/base/verifySfzh", r -> {
            if (store.userBy("idNumber", r.need("身份证号", "sfzh", "idNumber")) != null) throw biz("该身份证号已注册");
            return true;
        });
        open("core/registry/app/sms/send", r -> store.sendSms(phone(r)));
        open("core/registry/app/sms/verify", r -> {
            if (!store.checkSms(phone(r), r.need("验证码", "code", "smsCode", "verifyCode"))) throw biz("验证码错误或已过期");
            return true;
        });
        open("core/registry/app/apply", r -> {
            String account = r.need("账号", "account", "username", "loginName"), phone = phone(r);
            if (store.userBy("account", account) != null || store.userBy("phone", phone) != null) throw biz("账号或手机号已注册");
            String pwd = r.need("密码", "password", "pwd");
            if (pwd.length() < 6) throw biz("密码长度不能少于6位");
            JsonObject u = new JsonObject(), info = new JsonObject();
            u.addProperty("account", account);
            u.addProperty("password", pwd);
            u.addProperty("status", "pending");
            info.addProperty("username", r.p("xm", "name", "realName") == null ? account : r.p("xm", "name", "realName"));
            info.addProperty("phone", phone);
            info.addProperty("idNumber", r.p("sfzh", "idNumber"));
            info.addProperty("depart", r.p("bm", "dept", "depart", "dwdm"));
            info.addProperty("rysf", r.p("rysf", "identity"));
            info.addProperty("roleId", r.p("roleId", "role"));
            u.add("info", info);
            store.list("users").add(u);
            return "注册申请已提交，请等待审核";
        });
        // the GS registration: the same work under its own paths
        alias("zhxfz_api/sys/unit/v2/getUnitListOfApp", "core/registry/app/getUnitTree");
        alias("zhxfz_api/sys/unit/v2/getBjDwList", "core/registry/app/getXjDepartment");
        alias("zhxfz_api/sys/role/appGetAll", "core/registry/app/getRoleList");
        alias("zhxfz_api/sys/ry/v2/verifySjh", "xfperson/ry/base/verifyPhone");
        alias("zhxfz_api/sys_register_info/sendVerificationCode", "core/registry/app/sms/send");
        alias("zhxfz_api/sys_register_info/checkVerificationCode", "core/registry/app/sms/verify");
        alias("zhxfz_api/sys_register_info/save", "core/registry/app/apply");
    }

    // ---------------------------------------------------------------- dispatch

    JsonObject serve(Req r) {
        Route route = routes.get(r.path);
        if (route == null) return envelope(NOT_FOUND, "接口不存在: " + r.path, null);
        synchronized (store) {
            if (!route.open()) {
                r.user = store.userByToken(r.authorization);
                if (r.user == null) return envelope(TOKEN_INVALID, r.authorization == null ? "请先登录" : "登录已失效，请重新登录", null);
            }
            try {
                return envelope(SUCCESS, "操作成功", tree(route.handler().handle(r)).deepCopy());
            } catch (Biz e) {
                return envelope(e.code, e.getMessage(), null);
            }
        }
    }

    static JsonObject envelope(int code, String message, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        o.add("data", data == null ? JsonNull.INSTANCE : data);
        return o;
    }

    private void open(String path, Handler h) { routes.put(path, new Route(true, h)); }

    private void auth(String path, Handler h) { routes.put(path, new Route(false, h)); }

    private void alias(String path, String existing) { routes.put(path, routes.get(existing)); }

    private static Biz biz(String message) { return new Biz(BUSINESS_ERROR, message); }

    private static JsonElement tree(Object o) {
        if (o == null) return JsonNull.INSTANCE;
        if (o instanceof JsonElement e) return e;
        if (o instanceof Number n) return new JsonPrimitive(n);
        if (o instanceof Boolean b) return new JsonPrimitive(b);
        return new JsonPrimitive(o.toString());
    }

    // ---------------------------------------------------------------- login helpers

    private JsonObject checkPassword(Req r) {
        String account = r.need("账号", "account", "username", "userName", "loginName");
        String pwd = r.need("密码", "password", "pwd");
        JsonObject u = store.userBy("account", account);
        if (u == null) u = store.userBy("phone", account);
        if (u == null || !pwd.equals(Store.str(u, "password"))) throw biz("账号或密码错误");
        return u;
    }

    private Object passwordLogin(Req r) { return admit(checkPassword(r)); }

    /** Lets a user in only when the account's review passed; answers LoginInfo. */
    private JsonObject admit(JsonObject u) {
        String status = String.valueOf(Store.str(u, "status"));
        if (status.equals("pending")) throw new Biz(UNDER_REVIEW, "账号审核中，请耐心等待审核结果");
        if (status.equals("rejected"))
            throw new Biz(REVIEW_FAILED, "账号审核未通过：" + (Store.str(u, "reason") == null ? "信息有误" : Store.str(u, "reason")));
        return store.issueLogin(u);
    }

    private static String phone(Req r) {
        String phone = r.need("手机号", "phone", "mobile", "sjh").trim();
        if (!phone.matches("1\\d{10}")) throw biz("手机号格式不正确");
        return phone;
    }

    private Store.QrLogin qr(Req r) {
        Store.QrLogin q = store.qrLogin(r.need("二维码", "id", "qrId", "uuid"));
        if (q == null) throw biz("二维码无效或已过期");
        return q;
    }

    private JsonArray endpoints(String appCode) {
        for (JsonElement e : store.list("apps")) {
            JsonObject app = e.getAsJsonObject();
            if (!appCode.equals(Store.str(app, "appCode"))) continue;
            JsonArray out = new JsonArray();
            for (JsonElement ep : app.getAsJsonArray("appEndpoints")) {
                JsonObject o = ep.getAsJsonObject().deepCopy();
                o.addProperty("httpEp", store.baseUrl);
                o.addProperty("appH5", store.baseUrl + "h5/");
                out.add(o);
            }
            if (out.size() > 0) return out;
        }
        throw biz("应用编码不存在: " + appCode);
    }

    // ---------------------------------------------------------------- data helpers

    /** Records matching the request's unit (ssdw/depart) and person (sfzh/idNumber); an empty record field matches all. */
    private JsonArray filter(String collection, Req r) {
        String unit = r.p("ssdw", "depart"), person = r.p("sfzh", "idNumber"), key = r.p("key");
        JsonArray out = new JsonArray();
        for (JsonElement e : store.list(collection)) {
            JsonObject o = e.getAsJsonObject();
            if (fits(o, "ssdw", unit) && fits(o, "sfzh", person)
                    && contains(o, key, "yjtsnr", "msgTitle", "msgContent")) out.add(o);
        }
        return out;
    }

    private static boolean fits(JsonObject o, String field, String want) {
        String have = Store.str(o, field);
        return want == null || have == null || have.isEmpty() || have.equals(want);
    }

    /** True when key is empty or one of the fields contains it. */
    private static boolean contains(JsonObject o, String key, String... fields) {
        if (key == null || key.isEmpty()) return true;
        for (String f : fields) {
            String v = Store.str(o, f);
            if (v != null && v.contains(key)) return true;
        }
        return false;
    }

    private JsonArray search(String collection, String key, String... fields) {
        JsonArray out = new JsonArray();
        for (JsonElement e : store.list(collection)) if (contains(e.getAsJsonObject(), key, fields)) out.add(e);
        return out;
    }

    private JsonArray where(String collection, String field, String value) {
        JsonArray out = new JsonArray();
        for (JsonElement e : store.list(collection))
            if (value != null && value.equals(Store.str(e.getAsJsonObject(), field))) out.add(e);
        return out;
    }

    private JsonArray dictionary(String lxdm, String mc) {
        JsonArray out = new JsonArray();
        for (JsonElement e : where("params", "lxdm", lxdm)) if (contains(e.getAsJsonObject(), mc, "mc")) out.add(e);
        return out;
    }

    private JsonObject need(String collection, String id) {
        JsonObject o = store.find(collection, id);
        if (o == null) throw biz("记录不存在: " + id);
        return o;
    }

    /** A record of the collection that belongs to the requesting user (field sfzh). */
    private JsonObject owned(String collection, Req r) {
        JsonObject o = store.find(collection, r.need("id", "id"));
        if (o == null || !String.valueOf(r.idNumber()).equals(Store.str(o, "sfzh"))) throw biz("记录不存在: " + r.p("id"));
        return o;
    }

    private String add(String collection, JsonObject o, String owner) {
        String id = store.nextId(collection.substring(0, 1));
        o.addProperty("id", id);
        o.addProperty("sfzh", owner);
        o.addProperty("createTime", now());
        store.list(collection).add(o);
        return id;
    }

    private String remove(String collection, JsonObject o) {
        store.list(collection).remove(o);
        return "删除成功";
    }

    /** Copies the request's params into a record, keeping numbers and booleans as the record had them. */
    private static void copyParams(Req r, JsonObject into) {
        r.params.forEach((k, v) -> {
            if (k.equals("id") || k.equals("sfzh")) return;
            JsonElement old = into.get(k);
            if (old != null && old.isJsonPrimitive() && old.getAsJsonPrimitive().isBoolean()) into.addProperty(k, Boolean.parseBoolean(v) || v.equals("1"));
            else if (old != null && old.isJsonPrimitive() && old.getAsJsonPrimitive().isNumber() && v.matches("-?\\d+(\\.\\d+)?"))
                into.addProperty(k, v.contains(".") ? (Number) Double.parseDouble(v) : (Number) Long.parseLong(v));
            else into.addProperty(k, v);
        });
    }

    private String upload(Req r) {
        if (r.parts.isEmpty()) throw biz("请选择要上传的文件");
        List<String> paths = new ArrayList<>();
        for (BackendServer.Part p : r.parts) {
            String path = store.storeFile(p);
            JsonObject rec = new JsonObject();
            rec.addProperty("path", path);
            rec.addProperty("fileName", p.fileName());
            rec.addProperty("endpoint", r.path);
            r.params.forEach(rec::addProperty);
            add("uploads", rec, r.idNumber());
            paths.add(path);
        }
        return String.join(",", paths);
    }

    private JsonObject page(JsonArray items, Req r) {
        int current = Math.max(1, num(r.p("current", "pageNo", "page"), 1));
        int size = Math.max(1, num(r.p("pageSize", "size"), 10));
        JsonArray list = new JsonArray();
        for (int i = (current - 1) * size; i < Math.min(items.size(), current * size); i++) list.add(items.get(i));
        JsonObject o = new JsonObject();
        o.add("list", list);
        o.addProperty("total", items.size());
        o.addProperty("current", current);
        o.addProperty("pageSize", size);
        o.addProperty("pages", (items.size() + size - 1) / size);
        return o;
    }

    private static int num(String s, int fallback) {
        try { return s == null ? fallback : (int) Double.parseDouble(s.trim()); } catch (NumberFormatException e) { return fallback; }
    }

    private static String now() { return LocalDateTime.now().format(TIME); }
}
