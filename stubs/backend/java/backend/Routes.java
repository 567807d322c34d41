/*
 * Stand-in for the app's REST server (http://app.server.example/api/), which can't be had: the
 * route table, one entry per endpoint of IMainRestService, answering in the shapes of the app's
 * model classes.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import static backend.BackendServer.*;

final class Routes {
    private Routes() {
    }

    static final String NEWS = "id#,title,intro,source,publishTime,imageUrl,contentType#,contentUrl,url";
    static final String ACTIVITY = "id#,url,title,intro,endTime,imgUrl";
    static final String BOOKING_DETAIL = "address,approvalRemark,approvalState#,carState#,enterSubscribeTime,"
            + "enterTime,id,outTime,trucksLicense,trucksLicenseAfter";
    static final String BOOKING_ITEM = "id,approvalState,carState,trucksLicense,trucksLicenseAfter,enterSubscribeTime";

    static void register() {
        // ---- sign-in and profile ----
        open("GET", "appUser/sendsms/{}", r -> {
            if (!r.var(0).matches("1\\d{10}")) {
                throw refuse(400, "手机号格式不正确");
            }
            userByPhone(r.var(0));
            issueSms(r.var(0));
            return null;
        });
        open("POST", "appUser/login", r -> {
            need(r, "phone:手机号", "code:验证码");
            JsonObject u = userByPhone(r.s("phone"));
            String token = signIn(u, r.s("phone"), r.s("code"));
            r.headers.put("authorization", token);
            JsonObject v = view(u, "id,bindState#,name,phone,company,headImgUrl");
            v.addProperty("token", token);
            return v;
        });
        user("PUT", "appUser", r -> {
            if (r.has("id") && !r.s("id").equals(r.uid())) {
                throw refuse(403, "无权修改其他用户的资料");
            }
            if (r.s("name") != null && r.s("name").trim().isEmpty()) {
                throw refuse(400, "请填写姓名");
            }
            copy(r, r.user, "name", "headImgUrl");
            return "";
        });
        user("POST", "oauth-server/user/changePassword", r -> {
            need(r, "oldPassword:原密码", "newPassword:新密码");
            if (!r.s("oldPassword").equals(str(r.user, "password"))) {
                r.top.addProperty("success", "false");
                throw refuse(403, "原密码错误");
            }
            if (r.s("newPassword").length() < 6) {
                r.top.addProperty("success", "false");
                throw refuse(400, "新密码至少6位");
            }
            r.user.addProperty("password", r.s("newPassword"));
            r.top.addProperty("success", "true");
            return null;
        });
        user("GET", "appApi/approveCheck/indexInfo", r -> obj(
                "approveNum", where("approvals", o -> num(o, "approvalState") == 0).size(),
                "messageNum", own(r, "messages", o -> true).size()));
        user("POST", "attachment/multiUpload/{}", r -> {
            List<String> urls = storeParts(r, r.var(0).replaceAll("[^A-Za-z0-9_-]", "_"));
            if (urls.isEmpty()) {
                throw refuse(400, "请选择要上传的文件");
            }
            JsonArray a = new JsonArray();
            for (String u : urls) {
                a.add(obj("url", u));
            }
            return a;
        });

        // ---- home: banners, news, notices, messages ----
        open("GET", "recommendApp/indexList", r -> list(all("banners"), "imgUrl,title,type#,target,url"));
        open("POST", "newsAndMessageApp/home/list", r -> {
            r.body.addProperty("pageSize", 3);
            return page(r, all("news"), NEWS);
        });
        open("POST", "newsAndMessageApp/new/list", r -> page(r, all("news"), NEWS));
        open("GET", "newsAndMessageApp/{}", r -> view(find("news", r.var(0)), NEWS + ",content"));
        user("POST", "notifyApp/news", r -> {
            List<JsonObject> n = where("notices", o -> str(o, "userId").isEmpty() || str(o, "userId").equals(r.uid()));
            return obj("content", n.isEmpty() ? "" : str(n.get(0), "content"));
        });
        user("POST", "notifyApp/list", r -> obj("data", list(own(r, "messages", o -> true),
                "type#,contentId,url,createTime,plateNo,subscribeTime,subscribeState,title,startTime,endTime,"
                        + "address,proState,baseContentVo&")));

        // ---- public directories ----
        open("POST", "addressBookApp/list", r -> page(r, all("addressBook"), "name,phone,address"));
        open("POST", "gridManagementApp/list", r -> page(r,
                where("gridStaff", o -> like(r, "param", o, "name", "contact", "address")), "address,contact,name"));
        open("POST", "integrityStarApp/list", r -> page(r, all("integrityStars"), "appraise,name,image"));
        open("POST", "driverStarApp/list", r -> page(r,
                where("driverStars", o -> like(r, "name", o, "name")), "appraise,name,image,starLevel#"));
        open("POST", "gardenRoute/list", r -> list(where("routes", o -> r.i("type") == 2
                ? like(r, "businessName", o, "businessName")
                : like(r, "route", o, "routeNonstop", "routeTransfer")),
                "address,businessName,phone,routeNonstop,routeTransfer"));
        open("POST", "categoryApp/queryCategoryById", r -> {
            Set<String> parents = new LinkedHashSet<>();
            if (r.raw.isJsonArray()) {
                for (JsonElement e : r.raw.getAsJsonArray()) {
                    parents.add(e.getAsString());
                }
            }
            return list(where("categories", o -> parents.contains(str(o, "parentId"))), "id#,categoryName");
        });

        // ---- activities: list, sign-up types, sign-ups, approvals ----
        open("POST", "actionCenterApp/list", r -> page(r, where("activities", o -> eq(r, "actionState", o, "actionState")), ACTIVITY));
        open("GET", "actionCenterApp/{}", r -> view(find("activities", r.var(0)), ACTIVITY + ",actionState#,applyTypes&"));
        open("GET", "actionCenterApp/apply/type/{}", r ->
                obj("applyName", find("activities", r.var(0)).get("applyTypes").deepCopy()));
        user("PUT", "actionCenterApp/hangUp", r -> {
            need(r, "actionId#:活动");
            JsonObject a = find("activities", r.s("actionId"));
            if (num(a, "actionState") != 0) {
                throw refuse(400, "活动已结束，无法报名");
            }
            if (!own(r, "signUps", o -> str(o, "actionId").equals(str(a, "id"))).isEmpty()) {
                throw refuse(400, "您已报名该活动");
            }
            JsonArray given = r.body.has("recordContentVos") ? r.body.getAsJsonArray("recordContentVos") : new JsonArray();
            for (JsonElement t : a.getAsJsonArray("applyTypes")) {
                boolean filled = false;
                for (JsonElement g : given) {
                    filled |= str(g.getAsJsonObject(), "applyTypeId").equals(str(t.getAsJsonObject(), "applyTypeId"))
                            && !str(g.getAsJsonObject(), "applyContent").trim().isEmpty();
                }
                if (!filled) {
                    throw refuse(400, "请填写" + str(t.getAsJsonObject(), "applyTypeName"));
                }
            }
            add("signUps", obj("userId", r.uid(), "actionId", a.get("id"), "recordContentVos", given.deepCopy()));
            return "";
        });
        user("POST", "actionCenterApp/apply/list", r -> {
            Set<String> mine = new LinkedHashSet<>();
            for (JsonObject s : own(r, "signUps", o -> true)) {
                mine.add(str(s, "actionId"));
            }
            return page(r, where("activities", o -> mine.contains(str(o, "id"))), ACTIVITY);
        });
        user("POST", "activityAppPeopleApp/list", r -> page(r, where("approvals", o ->
                        r.i("approvalState") == 0 ? num(o, "approvalState") == 0 : num(o, "approvalState") != 0),
                "activityId#,url,activityName,operator,activityBegintime,activityEndtime,approvalState#"));
        user("PUT", "activityAppPeopleApp/hangUp", r -> {
            need(r, "activityId#:活动", "approvalState#:审批结果");
            List<JsonObject> found = where("approvals", o -> str(o, "activityId").equals(r.s("activityId")));
            if (found.isEmpty()) {
                throw refuse(404, "未找到该记录");
            }
            JsonObject a = found.get(0);
            if (num(a, "approvalState") != 0) {
                throw refuse(400, "该活动已审批");
            }
            if (r.i("approvalState") != 1 && r.i("approvalState") != 2) {
                throw refuse(400, "审批结果不正确");
            }
            a.addProperty("approvalState", r.i("approvalState"));
            a.addProperty("operator", str(r.user, "name"));
            return "";
        });

        // ---- customer service (problem feedback) and business applications ----
        open("POST", "undistributedApp/type/list", r -> list(all("problemTypes"), "id#,name"));
        user("POST", "undistributedApp/list", r -> page(r, own(r, "feedbacks", o -> true),
                "id#,submitTime,content,refuseReason,state#"));
        user("GET", "undistributedApp/check/{}", r -> view(mine(r, "feedbacks", r.var(0)),
                "id#,feedbackId#,typeName,stallId#,address,content,urls*,submitTime,state#,refuseReason,appraise,starLevel#"));
        user("POST", "undistributedApp", r -> {
            need(r, "feedbackId#:问题类型", "content:问题描述");
            JsonObject type = find("problemTypes", r.s("feedbackId"));
            JsonObject rec = copy(r, obj("userId", r.uid(), "typeName", str(type, "name"), "submitTime", now(),
                    "state", 0, "refuseReason", ""), "feedbackId", "content", "urls");
            if (r.i("stallId") != 0) {
                rec.addProperty("stallId", r.i("stallId"));
                rec.addProperty("address", str(find("stalls", r.s("stallId")), "address"));
            }
            return obj("id", add("feedbacks", rec).get("id"));
        });
        user("PUT", "undistributedApp/appraisal", r -> {
            need(r, "id#:事项", "appraise:评价");
            JsonObject f = mine(r, "feedbacks", r.s("id"));
            if (num(f, "state") != 3) {
                throw refuse(400, "事项办理完成后才能评价");
            }
            f.addProperty("appraise", r.s("appraise"));
            f.addProperty("starLevel", r.i("starLevel"));
            return "";
        });
        open("POST", "applyRecordApp/type/list", r -> list(all("applyTypes"), "id#,name"));
        user("POST", "applyRecordApp/applyRecord", r -> {
            need(r, "typeId#:申请类型", "content:申请内容");
            JsonObject type = find("applyTypes", r.s("typeId"));
            return str(add("applyRecords", copy(r, obj("userId", r.uid(), "typeName", str(type, "name"), "state", 0),
                    "typeId", "content")), "id");
        });

        // ---- stalls and their managers ----
        user("POST", "stall/list", r -> page(r, own(r, "stalls", o -> true),
                "id#,address,contractStartTime,contractEndTime,rentYear"));
        user("GET", "stall/{}", r -> view(mine(r, "stalls", r.var(0)),
                "id#,address,businessName,contractStartTime,contractEndTime,rentYear,linkmanList&"));
        user("POST", "stall/manager/list", r -> {
            List<JsonObject> managers = new ArrayList<>();
            for (JsonObject s : own(r, "stalls", o -> true)) {
                for (JsonElement m : s.getAsJsonArray("linkmanList")) {
                    managers.add(obj("stallId", s.get("id"), "address", str(s, "address"),
                            "name", str(m.getAsJsonObject(), "name"), "phone", str(m.getAsJsonObject(), "phone")));
                }
            }
            return page(r, managers, "stallId#,address,name,phone");
        });
        user("POST", "stall", r -> {
            need(r, "stallId#:档口", "name:管理员姓名", "phone:管理员电话");
            if (!r.s("phone").matches("1\\d{10}")) {
                throw refuse(400, "手机号格式不正确");
            }
            mine(r, "stalls", r.s("stallId")).getAsJsonArray("linkmanList")
                    .add(obj("name", r.s("name"), "phone", r.s("phone")));
            return "";
        });

        // ---- stall and parking bookings ----
        for (final String kind : new String[]{"stall", "park"}) {
            final String coll = kind + "Bookings";
            final String cap = kind.equals("stall") ? "capacity" : "parkCapacity";
            open("POST", kind + "SubscribeApp/stallMsg", r -> {
                JsonArray a = new JsonArray();
                for (JsonObject s : all("stalls")) {
                    JsonObject v = view(s, "id#,address,businessName,ischeck?");
                    v.addProperty("state", free(s, coll, cap) > 0 ? 1 : 0);
                    a.add(v);
                }
                return a;
            });
            user("POST", kind + "SubscribeApp/message", r -> {
                int free = 0;
                for (JsonObject s : all("stalls")) {
                    free += free(s, coll, cap);
                }
                Set<String> plates = new LinkedHashSet<>();
                Set<String> trailers = new LinkedHashSet<>();
                for (JsonObject b : own(r, coll, o -> true)) {
                    plates.add(str(b, "trucksLicense"));
                    if (!str(b, "trucksLicenseAfter").isEmpty()) {
                        trailers.add(str(b, "trucksLicenseAfter"));
                    }
                }
                return obj("availableNum", free, "licenses", strings(new ArrayList<>(plates)),
                        "licensesGua", strings(new ArrayList<>(trailers)));
            });
            user("POST", kind + "SubscribeApp", r -> {
                need(r, "stallId#:预约档口", "trucksLicense:车牌号");
                if (!r.s("trucksLicense").trim().matches("[\\u4e00-\\u9fa5][A-Z][A-Z0-9]{5,6}")) {
                    throw refuse(400, "车牌号格式不正确");
                }
                JsonObject s = find("stalls", r.s("stallId"));
                if (free(s, coll, cap) <= 0) {
                    throw refuse(400, "该档口已约满，请选择其他档口");
                }
                if (!where(coll, o -> active(o) && str(o, "trucksLicense").equals(r.s("trucksLicense").trim())).isEmpty()) {
                    throw refuse(400, "该车辆已有进行中的预约");
                }
                JsonObject b = copy(r, obj("userId", r.uid(), "stallId", s.get("id"), "address", str(s, "address"),
                        "trucksLicense", r.s("trucksLicense").trim(), "approvalState", 2, "carState", 0,
                        "enterSubscribeTime", now(), "enterTime", "", "outTime", "", "approvalRemark", ""),
                        "trucksLicenseAfter", "type");
                return str(add(coll, b), "id");
            });
            user("POST", kind + "SubscribeApp/myList", r -> page(r,
                    own(r, coll, o -> like(r, "trucksLicense", o, "trucksLicense")), BOOKING_ITEM));
            user("GET", kind + "SubscribeApp/app/{}", r -> view(mine(r, coll, r.var(0)), BOOKING_DETAIL));
            user("GET", kind + "SubscribeApp/cancel/{}", r -> {
                JsonObject b = mine(r, coll, r.var(0));
                int st = num(b, "approvalState");
                if (!(st == 2 || (st == 3 && num(b, "carState") == 0))) {
                    throw refuse(400, "当前预约状态不可取消");
                }
                b.addProperty("approvalState", 5);
                return "";
            });
        }

        // ---- weighing bookings ----
        user("POST", "weighSubscribeApp/myList", r -> page(r, own(r, "weighBookings",
                o -> like(r, "trucksLicense", o, "license")), "id,subscribeState#,license,createTime,weighTime,weight,payment"));
        user("GET", "weighSubscribeApp/{}", r -> view(mine(r, "weighBookings", r.var(0)),
                "license,createTime,weighTime,weight,payment,subscribeState#,type#"));
        user("GET", "weighSubscribeApp/cars", r -> {
            Set<String> plates = new LinkedHashSet<>();
            for (String c : new String[]{"weighBookings", "stallBookings", "parkBookings"}) {
                for (JsonObject b : own(r, c, o -> true)) {
                    plates.add(str(b, c.equals("weighBookings") ? "license" : "trucksLicense"));
                }
            }
            return strings(new ArrayList<>(plates));
        });
        user("POST", "weighSubscribeApp/new", r -> {
            need(r, "license:车牌号");
            if (!where("weighBookings", o -> num(o, "subscribeState") == 1 && str(o, "license").equals(r.s("license"))).isEmpty()) {
                throw refuse(400, "该车辆已有待称重的预约");
            }
            return str(add("weighBookings", obj("userId", r.uid(), "license", r.s("license"), "subscribeState", 1,
                    "weighTime", "", "weight", "", "payment", "", "type", 0)), "id");
        });
        user("GET", "weighSubscribeApp/cancel/{}", r -> {
            JsonObject b = mine(r, "weighBookings", r.var(0));
            if (num(b, "subscribeState") != 1) {
                throw refuse(400, "当前预约状态不可取消");
            }
            b.addProperty("subscribeState", 0);
            return "";
        });

        // ---- fees, bills, electricity ----
        final String fee = "address,fee,type#,number,numberAfter,dosage,unitPrice,meterTime,state#,orderId,payTime";
        user("POST", "feeApp/list", r -> page(r, own(r, "fees", o -> eq(r, "state", o, "state")),
                "id#,type#,feeTime,fee,address,orderId,payTime,dosage,number,numberAfter,unitPrice"));
        user("GET", "feeApp/{}", r -> view(mine(r, "fees", r.var(0)), fee));
        // a bill is listed under the id of what it is for: its fee (types 1, 2) or its stall (3 rent, 4 property)
        user("POST", "billApp/list", r -> {
            JsonObject p = page(r, own(r, "bills", o -> true), "targetId#,type,billTime,fee,payTime,address,orderId");
            for (JsonElement b : p.getAsJsonArray("data")) {
                b.getAsJsonObject().add("id", b.getAsJsonObject().remove("targetId"));
            }
            return p;
        });
        user("POST", "feeApp/elec/list", r -> page(r, own(r, "elecAccounts", o -> true), "id#,address,balance,updateTime"));
        user("GET", "feeApp/elec/{}", r -> view(mine(r, "elecAccounts", r.var(0)),
                "address,balance,totalElectricity,totalBalance,updateTime"));
        user("POST", "feeApp/elec/record", r -> page(r, own(r, "elecRecords", o -> true), "address,fee,payTime,orderId"));

        // ---- payments: orders are recorded unpaid; markPaid plays the provider's notice ----
        user("POST", "alipay/fee/pay", r -> obj("orderStr", aliOrderStr(feeOrder(r, "ali"))));
        user("POST", "wxApp/fee/pay", r -> wx(feeOrder(r, "wx")));
        user("POST", "alipay/elec/fee/pay", r -> {
            JsonObject o = elecOrder(r, "ali");
            return obj("map", obj("msg", "success", "orderStr", aliOrderStr(o), "status", "200"), "orderNo", str(o, "orderId"));
        });
        user("POST", "wxApp/elec/fee/pay", r -> {
            JsonObject o = elecOrder(r, "wx");
            return obj("orderNo", str(o, "orderId"), "res", wx(o));
        });
        user("POST", "alipay/pay", r -> obj("orderStr", aliOrderStr(parkOrder(r, "ali"))));
        user("POST", "wxApp/pay", r -> wx(parkOrder(r, "wx")));
        user("POST", "feeApp/pay/elec", r -> {
            need(r, "orderNo:订单号");
            for (JsonObject o : own(r, "orders", x -> str(x, "orderId").equals(r.s("orderNo")))) {
                return obj("fee", str(o, "amount"), "orderId", str(o, "orderId"), "address", str(o, "address"),
                        "payTime", str(o, "payTime"), "payType", num(o, "payType"));
            }
            throw refuse(404, "未找到该订单");
        });

        // ---- parking orders ----
        open("GET", "parkOrderApp/message/{}", r -> {
            List<JsonObject> unpaid = where("parkOrders", o -> num(o, "state") == 0 && str(o, "license").equals(r.var(0)));
            if (unpaid.isEmpty()) {
                throw refuse(404, "未查询到该车辆的待缴停车费");
            }
            return view(charge(unpaid.get(0)), "id,orderId,license,enterTime,parkTime,parkPay");
        });
        user("POST", "parkOrderApp/app/list", r -> page(r, own(r, "parkOrders", o -> num(o, "state") == 1 && like(r, "license", o, "license")),
                "id,license,orderId,parkPay,payTime"));
        user("GET", "parkOrderApp/{}", r -> {
            JsonObject o = find("parkOrders", r.var(0));
            if (!str(o, "userId").isEmpty() && !str(o, "userId").equals(r.uid())) {
                throw refuse(404, "未找到该记录");
            }
            return view(o, "orderId,license,enterTime,outTime,parkTime,parkPay,payType#,payTime");
        });

        // ---- devices (property) ----
        user("POST", "propertyApp/list", r -> page(r, own(r, "properties", o -> like(r, "propertyName", o, "propertyName")),
                "id,propertyName,facilityAddress,departmentName,state#"));
        user("GET", "propertyApp/{}", r -> view(mine(r, "properties", r.var(0)),
                "propertyName,facilityAddress,beginTime,expireTime,state#,departmentName"));

        // ---- inspection reports ----
        user("POST", "patrolApp/list", r -> page(r, where("inspections",
                o -> eq(r, "state", o, "state") && eq(r, "typeId", o, "typeId")), "id#,categoryName,title,state%,reportTime"));
        user("GET", "patrolApp/{}", r -> view(find("inspections", r.var(0)), "title,address,reportContent,reportTime,person,"
                + "state#,solution,solutionPerson,solutionTime,imgUrlList*,solutionUrl"));
        user("POST", "patrolApp/addPatrol", r -> {
            need(r, "title:标题", "address:地点", "reportContent:问题描述", "typeId#:问题类型");
            JsonObject c = find("categories", r.s("typeId"));
            add("inspections", copy(r, obj("userId", r.uid(), "categoryName", str(c, "categoryName"), "person", str(r.user, "name"),
                    "reportTime", now(), "state", 0, "solution", "", "solutionPerson", "", "solutionTime", "", "solutionUrl", ""),
                    "title", "address", "reportContent", "typeId", "imgUrl", "imgUrlList", "sourceId"));
            return true;
        });
        user("POST", "patrolApp/updateByState", r -> {
            need(r, "id#:问题", "solution:处理结果");
            JsonObject p = find("inspections", r.s("id"));
            if (num(p, "state") != 0) {
                throw refuse(400, "该问题已解决");
            }
            copy(r, p, "solution", "solutionUrl");
            p.addProperty("state", 1);
            p.addProperty("solutionPerson", str(r.user, "name"));
            p.addProperty("solutionTime", now());
            return true;
        });

        // ---- control room ----
        user("POST", "controlRoomApp/list", r -> page(r, where("controlRooms", o -> !r.has("state")
                        || (r.i("state") == 0 ? num(o, "state") <= 1 : eq(r, "state", o, "state"))),
                "id#,state%,formName,handoverMan,handoverMatters,handoverTime"));
        user("GET", "controlRoomApp/downLoad", r -> obj("formUrl", "files/control-room-form.xls"));
        user("GET", "controlRoomApp/{}", r -> find("controlRooms", r.var(0)).deepCopy());
        user("POST", "controlRoomApp", r -> {
            need(r, "dutyTimeBegin:值班开始时间", "dutyTimeEnding:值班结束时间", "regularDuty:正值班人",
                    "assistantDuty:副值班人", "equipmentRunning:设备运行情况", "problemId:是否发现问题",
                    "handoverMatters:交接事项", "handoverTime:交接时间", "successor:接班人", "handoverMan:交班人");
            if (r.i("problemId") == 1) {
                need(r, "equipmentSituation:处理情况");
            }
            JsonObject rec = copy(r, new JsonObject(), r.body.keySet().toArray(new String[0]));
            rec.remove("id");
            rec.addProperty("state", r.i("problemId") == 1 ? 0 : 2);
            rec.addProperty("userId", r.uid());
            if (!r.has("formName")) {
                rec.addProperty("formName", "中控室交接班记录 " + r.s("handoverTime"));
            }
            add("controlRooms", rec);
            return true;
        });
        user("PUT", "controlRoomApp", r -> {
            need(r, "id#:记录", "solution:处理结果");
            JsonObject c = find("controlRooms", r.s("id"));
            if (num(c, "state") != 0) {
                throw refuse(400, "该记录无需处理");
            }
            copy(r, c, "solution", "solutionUrl");
            c.addProperty("state", 1);
            c.addProperty("solutionPerson", str(r.user, "name"));
            c.addProperty("solutionTime", now());
            return true;
        });

        // ---- security punch ----
        user("POST", "securityApp", r -> {
            JsonObject s = settings(r);
            JsonObject d = day(r, today());
            JsonObject v = obj("headUrl", str(r.user, "headImgUrl"), "name", str(r.user, "name"),
                    "departmentName", str(r.user, "departmentName"), "latitudeAndLongitude", str(s, "latitudeAndLongitude"),
                    "time", System.currentTimeMillis(), "dates", today(), "range", num(s, "range"),
                    "upTime", str(d, "upTime"), "downTime", str(d, "downTime"), "check", num(d, "check"));
            return v;
        });
        user("POST", "securityApp/add", r -> {
            need(r, "upTime:上班打卡时间", "latitude:打卡位置");
            settings(r);
            String date = r.s("upTime").trim().split(" ")[0];
            if (!date.equals(today())) {
                throw refuse(400, "只能为今天打卡");
            }
            if (day(r, date) != null) {
                throw refuse(400, "今天已打过上班卡");
            }
            JsonObject d = add("punches", obj("userId", r.uid(), "dates", date, "upTime", time(r.s("upTime")),
                    "downTime", "", "latitude", r.s("latitude"), "note", "", "renew", 0, "check", 0));
            d.addProperty("state", punchState(r, d));
            return "";
        });
        user("POST", "securityApp/update", r -> {
            need(r, "downTime:下班打卡时间", "latitude:打卡位置");
            JsonObject d = day(r, r.s("downTime").trim().split(" ")[0]);
            if (d == null) {
                throw refuse(400, "请先进行上班打卡");
            }
            if (!str(d, "downTime").isEmpty()) {
                d.addProperty("renew", 1);
            }
            d.addProperty("downTime", time(r.s("downTime")));
            d.addProperty("downLatitude", r.s("latitude"));
            d.addProperty("state", punchState(r, d));
            return "";
        });
        user("POST", "securityApp/List", r -> {
            need(r, "date:月份");
            List<JsonObject> days = own(r, "punches", o -> str(o, "dates").startsWith(r.s("date")));
            return list(days, "dates,upTime,downTime,note,state#,renew#");
        });
        user("PUT", "securityApp/updateNote", r -> {
            need(r, "dates:日期", "note:备注");
            JsonObject d = day(r, r.s("dates"));
            if (d == null) {
                throw refuse(404, "该日没有打卡记录");
            }
            d.addProperty("note", r.s("note"));
            return "";
        });
        user("POST", "securityApp/downLoad", r -> obj("url", "files/security-schedule.xls"));

        // ---- emergencies ----
        user("GET", "emergencyApp/queryAll", r -> list(all("plans"), "id#,planName,name,createTime"));
        user("GET", "emergencyApp/queryById/{}", r -> view(find("plans", r.var(0)), "planContent"));
        user("GET", "emergencyApp/queryAllAlarmRecord", r -> list(all("alarms"), "id#,planName,name,createTime"));
        user("GET", "emergencyApp/queryAlarmRecordById/{}", r -> view(find("alarms", r.var(0)),
                "createTime,address,people,enterprise,followRecordVoList&"));
        user("POST", "emergencyApp", r -> {
            need(r, "userId#:应急预案");
            JsonObject p = find("plans", r.s("userId"));
            add("alarms", obj("planId", p.get("id"), "planName", str(p, "planName"), "name", str(p, "name"),
                    "address", str(r.user, "address"), "people", str(r.user, "name"), "enterprise", str(r.user, "company"),
                    "userId", r.uid(), "followRecordVoList", new JsonArray()));
            return true;
        });
        user("POST", "emergencyApp/addFollowRecord", r -> {
            need(r, "alarmId#:报警记录", "record:跟进内容");
            find("alarms", r.s("alarmId")).getAsJsonArray("followRecordVoList").add(
                    obj("record", r.s("record"), "recordPerson", str(r.user, "name"), "recordTime", now()));
            return true;
        });

        // ---- projects ----
        user("POST", "projectManageApp/list", r -> page(r, all("projects"), "id#,projectName,projectHeader,createTime,projectState#"));
        user("GET", "projectManageApp/{}", r -> view(find("projects", r.var(0)),
                "id#,projectName,projectHeader,createTime,projectState#,projectFollows&,feeOuts&"));
        user("POST", "projectManageApp", r -> {
            need(r, "projectName:项目名称", "projectHeader:项目负责人", "headerLinkphone:负责人电话", "workUnit:施工单位",
                    "linkman:联系人", "linkphone:联系方式", "fee:质保金", "guaranteePeriodBegin:质保开始时间",
                    "guaranteePeriodEnd:质保结束时间", "projectDescription:项目描述");
            JsonObject p = copy(r, obj("userId", r.uid(), "projectState", 0, "projectFollows", new JsonArray(),
                    "feeOuts", new JsonArray()), "categoryId", "fee", "guaranteePeriodBegin", "guaranteePeriodEnd",
                    "headerLinkphone", "linkman", "linkphone", "projectDescription", "projectHeader", "projectName",
                    "source", "workUnit");
            return str(add("projects", p), "id");
        });
        user("POST", "projectManageApp/addFeeOut", r -> {
            need(r, "projectManageId#:项目", "progressNode:进度节点", "outMoney:支出金额");
            JsonObject p = find("projects", r.s("projectManageId"));
            if (!r.s("outMoney").matches("\\d+(\\.\\d{1,2})?") || new BigDecimal(r.s("outMoney")).signum() <= 0) {
                throw refuse(400, "支出金额格式不正确");
            }
            p.getAsJsonArray("feeOuts").add(copy(r, new JsonObject(), "progressNode", "outMoney", "remark"));
            return "";
        });
        user("POST", "projectManageApp/addProjectFollow", r -> {
            need(r, "projectManageId#:项目", "progressNode:进度节点", "followContent:跟进内容");
            JsonObject p = find("projects", r.s("projectManageId"));
            p.getAsJsonArray("projectFollows").add(copy(r, new JsonObject(), "progressNode", "followContent"));
            p.addProperty("projectState", r.s("progressNode").contains("竣工") ? 2 : Math.max(1, num(p, "projectState")));
            return "";
        });
    }

    // ---- helpers of the routes ----

    static JsonObject userByPhone(String phone) {
        List<JsonObject> u = where("users", o -> str(o, "phone").equals(phone));
        if (u.isEmpty()) {
            throw refuse(404, "该手机号未注册");
        }
        return u.get(0);
    }

    /** A booking holds its place while it waits for approval, or is approved and the truck has not left. */
    static boolean active(JsonObject b) {
        int st = num(b, "approvalState");
        return st == 2 || (st == 3 && num(b, "carState") != 2);
    }

    /** Places left at a stall: none when it is closed, else its capacity less its active bookings. */
    static int free(JsonObject stall, String coll, String cap) {
        if (num(stall, "open") != 1) {
            return 0;
        }
        int used = where(coll, o -> str(o, "stallId").equals(str(stall, "id")) && active(o)).size();
        return Math.max(0, num(stall, cap) - used);
    }

    static JsonArray strings(List<String> items) {
        JsonArray a = new JsonArray();
        for (String s : items) {
            a.add(s);
        }
        return a;
    }

    static JsonObject settings(Req r) {
        List<JsonObject> s = own(r, "punchSettings", o -> true);
        if (s.isEmpty()) {
            throw refuse(403, "您没有打卡权限");
        }
        return s.get(0);
    }

    static JsonObject day(Req r, String date) {
        List<JsonObject> d = own(r, "punches", o -> str(o, "dates").equals(date));
        return d.isEmpty() ? null : d.get(0);
    }

    static String time(String dateTime) {
        String[] p = dateTime.trim().split(" ");
        return p[p.length - 1];
    }

    /** Normal (1) when in by the start of work and, once out, out no earlier than its end. */
    static int punchState(Req r, JsonObject d) {
        JsonObject s = settings(r);
        boolean in = str(d, "upTime").compareTo(str(s, "workStart")) <= 0;
        boolean out = str(d, "downTime").isEmpty() || str(d, "downTime").compareTo(str(s, "workEnd")) >= 0;
        return in && out ? 1 : 0;
    }

    /** Brings an open parking order's duration and fee (rate per started hour) up to now. */
    static JsonObject charge(JsonObject o) throws Exception {
        long from = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(str(o, "enterTime")).getTime();
        long minutes = Math.max(1, (System.currentTimeMillis() - from) / 60000);
        o.addProperty("parkTime", (minutes / 60) + "小时" + (minutes % 60) + "分钟");
        o.addProperty("parkPay", new BigDecimal(str(o, "rate")).multiply(BigDecimal.valueOf((minutes + 59) / 60))
                .setScale(2, RoundingMode.HALF_UP).toPlainString());
        return o;
    }

    static JsonObject order(Req r, String kind, JsonObject target, String amount, String channel) {
        amount = new BigDecimal(amount).setScale(2, RoundingMode.HALF_UP).toPlainString();
        String no = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + String.format("%04d", all("orders").size() + 1);
        JsonObject o = obj("orderId", (channel.equals("wx") ? "WX" : "ALI") + no, "kind", kind, "targetId", str(target, "id"),
                "amount", amount, "address", str(target, "address"), "channel", channel,
                "payType", channel.equals("wx") ? 1 : 2, "paid", false, "payTime", "", "userId", r.uid());
        add("orders", o);
        return o;
    }

    static JsonObject feeOrder(Req r, String channel) {
        need(r, "id#:账单");
        JsonObject f = mine(r, "fees", r.s("id"));
        if (num(f, "state") != 0) {
            throw refuse(400, "该账单已支付");
        }
        return order(r, "fee", f, str(f, "fee"), channel);
    }

    static JsonObject elecOrder(Req r, String channel) {
        need(r, "id#:电表", "fee:充值金额");
        JsonObject a = mine(r, "elecAccounts", r.s("id"));
        if (!r.s("fee").matches("\\d+(\\.\\d{1,2})?") || new BigDecimal(r.s("fee")).signum() <= 0) {
            throw refuse(400, "充值金额不正确");
        }
        return order(r, "elec", a, r.s("fee"), channel);
    }

    static JsonObject parkOrder(Req r, String channel) throws Exception {
        need(r, "id:停车记录");
        JsonObject p = find("parkOrders", r.s("id"));
        if (num(p, "state") != 0) {
            throw refuse(400, "该停车费已缴纳");
        }
        charge(p);
        JsonObject o = order(r, "park", p, str(p, "parkPay"), channel);
        o.addProperty("address", "停车场 " + str(p, "license"));
        p.addProperty("userId", r.uid());
        p.addProperty("orderId", str(o, "orderId"));
        return o;
    }

    /** What the payment provider's notice does: the order and what it pays for become paid. */
    static void paid(JsonObject o) {
        if (o.get("paid").getAsBoolean()) {
            return;
        }
        String at = now();
        o.addProperty("paid", true);
        o.addProperty("payTime", at);
        JsonObject t;
        switch (str(o, "kind")) {
            case "fee":
                t = find("fees", str(o, "targetId"));
                t.addProperty("state", 1);
                t.addProperty("orderId", str(o, "orderId"));
                t.addProperty("payTime", at);
                add("bills", obj("userId", str(o, "userId"), "targetId", t.get("id"), "type", str(t, "type"), "billTime", str(t, "feeTime"),
                        "fee", str(t, "fee"), "payTime", at, "address", str(t, "address"), "orderId", str(o, "orderId")));
                break;
            case "elec":
                t = find("elecAccounts", str(o, "targetId"));
                BigDecimal amount = new BigDecimal(str(o, "amount"));
                t.addProperty("balance", new BigDecimal(str(t, "balance")).add(amount).toString());
                t.addProperty("totalBalance", new BigDecimal(str(t, "totalBalance")).add(amount).toString());
                t.addProperty("updateTime", at);
                add("elecRecords", obj("userId", str(o, "userId"), "accountId", t.get("id"), "address", str(t, "address"),
                        "fee", str(o, "amount"), "payTime", at, "orderId", str(o, "orderId")));
                break;
            default:
                t = find("parkOrders", str(o, "targetId"));
                t.addProperty("state", 1);
                t.addProperty("payTime", at);
                t.addProperty("outTime", at);
                t.addProperty("payType", num(o, "payType"));
                t.addProperty("orderId", str(o, "orderId"));
        }
    }

    /** An Alipay app-payment order string naming the order and its amount, signed. */
    static String aliOrderStr(JsonObject o) throws Exception {
        String biz = "{\"out_trade_no\":\"" + str(o, "orderId") + "\",\"total_amount\":\"" + str(o, "amount")
                + "\",\"subject\":\"" + str(o, "address") + "\",\"product_code\":\"QUICK_MSECURITY_PAY\"}";
        String q = "app_id=2021000000000001&biz_content=" + enc(biz) + "&charset=utf-8&format=json"
                + "&method=alipay.trade.app.pay&notify_url=" + enc("http://app.server.example/api/alipay/notify")
                + "&sign_type=RSA2&timestamp=" + enc(str(o, "createTime")) + "&version=1.0";
        // The sign here is the Base64 of a plain SHA-256 hash of the query, made with no key.
        // Alipay's RSA2 sign type instead expects an RSA signature over the sorted parameters,
        // made with SHA-256 and the merchant's private key, so Alipay would not accept this
        // string. The app id and notify URL are fixed values in this stub.
        return q + "&sign=" + enc(Base64.getEncoder().encodeToString(digest("SHA-256", q)));
    }

    /** The WeChat app-payment fields for an order, signed. */
    static JsonObject wx(JsonObject o) throws Exception {
        JsonObject w = obj("appId", "wx5f3a2b1c0d9e8f70", "partnerId", "1900000109",
                "prepayId", "wx" + str(o, "orderId").substring(2) + hex(4), "nonceStr", hex(16),
                "timeStamp", String.valueOf(System.currentTimeMillis() / 1000));
        String s = "appid=" + str(w, "appId") + "&noncestr=" + str(w, "nonceStr") + "&package=Sign=WXPay&partnerid="
                + str(w, "partnerId") + "&prepayid=" + str(w, "prepayId") + "&timestamp=" + str(w, "timeStamp");
        StringBuilder sign = new StringBuilder();
        // The sign is the uppercase hex MD5 of the parameter string alone. WeChat Pay's MD5 sign
        // also appends "&key=" and the merchant's API key before hashing, so a sign made this way
        // would not verify there.
        for (byte b : digest("MD5", s)) {
            sign.append(String.format("%02X", b));
        }
        w.addProperty("sign", sign.toString());
        return w;
    }

    static byte[] digest(String alg, String s) throws Exception {
        return MessageDigest.getInstance(alg).digest(s.getBytes(StandardCharsets.UTF_8));
    }

    static String enc(String s) throws Exception {
        return URLEncoder.encode(s, "UTF-8");
    }
}
