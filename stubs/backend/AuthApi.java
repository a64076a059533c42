package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/** Sign-in, sessions, registration, verification codes and passwords (api/oauth, api/third). */
final class AuthApi {

    private AuthApi() {
    }

    static void register(Router r) {
        r.open("api/oauth/v01/getRSAPublicKey.do", AuthApi::publicKey);
        r.open("api/oauth/v01/login.do", AuthApi::login);
        r.auth("api/oauth/v01/getPortalUserAccountByToken.do", c -> loginVO(c.store, c.me(), c.header("userToken")));
        r.auth("api/oauth/v01/checkAccessToken.do", AuthApi::portalInfo);
        r.open("api/third/v01/sendMessage.do", AuthApi::sendCode);
        r.open("api/third/v01/sendMail.do", AuthApi::sendCode);
        r.open("api/oauth/v01/messageRegister.do", c -> register(c, "phone"));
        r.open("api/oauth/v01/mailRegister.do", c -> register(c, "email"));
        r.open("api/oauth/v01/resetPasswordByPhone.do", AuthApi::resetPassword);
        r.auth("api/oauth/v01/PortalUserAccountvalidationMessageCode.do", AuthApi::checkCode);
        r.auth("api/oauth/v01/PortalUserAccountvalidationMailCode.do", AuthApi::checkCode);
        r.auth("api/oauth/v01/bindPortalUserAccountPhone.do", c -> bind(c, "phone"));
        r.auth("api/oauth/v01/bindPortalUserAccountMail.do", c -> bind(c, "email"));
        r.auth("api/oauth/v01/updatePortalUserAccountPassword.do", AuthApi::changePassword);
    }

    /** KeyBean: the public key in {@code keyword}. */
    private static Object publicKey(Call c) {
        JsonObject o = Json.ok();
        o.addProperty("keyword", c.server.rsa().publicKey());
        return o;
    }

    /** Body: URL-encoded Base64 RSA cipher text of {"account":…, "password": md5hex}. */
    private static Object login(Call c) {
        String text = c.text().trim();
        if (text.startsWith("\"")) {
            text = JsonParser.parseString(text).getAsString();
        }
        if (text.contains("%")) {
            text = URLDecoder.decode(text, StandardCharsets.UTF_8);
        }
        String plain = c.server.rsa().decrypt(text);
        JsonObject req;
        try {
            req = plain == null ? null : JsonParser.parseString(plain).getAsJsonObject();
        } catch (RuntimeException e) {
            req = null;
        }
        if (req == null) {
            throw ApiError.fail("登录信息无法解密，请重新获取公钥");
        }
        JsonObject account = c.store.accountByLogin(Json.str(req, "account"));
        if (account == null || !c.store.passwordMatches(Json.str(account, "id"), Json.str(req, "password"))) {
            throw ApiError.fail("账号或密码错误");
        }
        if (Json.num(account, "status") == 1) {
            throw ApiError.fail("账号已被冻结");
        }
        account.addProperty("logonTime", System.currentTimeMillis());
        // one session per account: a login elsewhere ends the earlier one (its requests get 401)
        c.store.endSessions(Json.str(account, "id"));
        return loginVO(c.store, account, c.store.issueToken(Json.str(account, "id")));
    }

    /** LoginVO: the account's fields and the session token; a sub-account's also name its company account. */
    static JsonObject loginVO(Store store, JsonObject account, String token) {
        JsonObject o = Json.ok(account);
        o.addProperty("accessToken", token);
        JsonObject company = AccountApi.companyOf(store, account);
        if (company != account) {
            o.addProperty("parentName", Json.str(company, "companyName"));
            o.addProperty("parentUserCode", Json.str(company, "userCode"));
        }
        return o;
    }

    /** PortalInfoVO: the certification data of the signed-in account. */
    private static Object portalInfo(Call c) {
        JsonObject me = c.me();
        JsonObject o = Json.ok();
        // an account that never sent a form has none (null, as the screens read it)
        for (String form : new String[]{"portalUserAccountProfileVo", "portalUserCompanyVo"}) {
            if (me.has(form)) {
                o.add(form, Json.obj(me, form).deepCopy());
            }
        }
        JsonObject realName = Json.obj(me, "portalUserRealNameVo").deepCopy();
        realName.addProperty("email", Json.str(me, "email"));
        o.add("portalUserRealNameVo", realName);
        return o;
    }

    /** The phone number or e-mail address a code goes to (ReqSendMessageVO / ReqSendMailVO). */
    private static String recipient(Call c) {
        JsonElement body = c.json();
        if (body.isJsonPrimitive()) {
            return body.getAsString();
        }
        for (Map.Entry<String, JsonElement> e : c.obj().entrySet()) {
            JsonElement v = e.getValue();
            if (v.isJsonArray() && v.getAsJsonArray().size() > 0) {
                return v.getAsJsonArray().get(0).getAsString();
            }
            if (v.isJsonPrimitive() && v.getAsJsonPrimitive().isString() && !v.getAsString().isEmpty()) {
                return v.getAsString();
            }
        }
        throw ApiError.fail("请输入手机号或邮箱");
    }

    /** Stands in for the SMS / mail gateway: the code is kept for the check (and logged). */
    private static Object sendCode(Call c) {
        String to = recipient(c);
        String code = c.store.issueCode(to);
        if (c.server.verbose()) {
            System.out.println("verification code for " + to + ": " + code);
        }
        return Json.ok();
    }

    static String md5Of(String password) {
        return password.matches("[0-9a-fA-F]{32}") ? password : Store.md5(password);
    }

    /** Phone ({type 0, phone, code, password}) or e-mail ({type 1, email, code, password}). */
    private static Object register(Call c, String field) {
        String login = c.param(field).isEmpty() ? c.param("account") : c.param(field);
        String code = c.param("code").isEmpty() ? c.param("verifyCode") : c.param("code");
        String password = c.param("password");
        if (login.isEmpty() || password.isEmpty()) {
            throw ApiError.fail("请填写完整的注册信息");
        }
        if (c.store.accountByLogin(login) != null) {
            throw ApiError.fail("该账号已注册");
        }
        c.store.useCode(login, code);
        JsonObject a = new JsonObject();
        String id = c.store.newId("user");
        a.addProperty("id", id);
        a.addProperty("account", login);
        a.addProperty(field, login);
        a.addProperty("userName", login);
        a.addProperty("name", "");
        a.addProperty("parentId", "0");
        a.addProperty("role", "DEMAND");
        a.addProperty("roleId", "role-register");
        a.addProperty("roleName", "注册会员");
        a.addProperty("vip", "REGISTER");
        a.addProperty("realName", 0);
        a.addProperty("userCode", id.toUpperCase());
        a.addProperty("imAccount", id);
        a.addProperty("imToken", Store.md5(id).substring(0, 16));
        a.addProperty(field + "Validation", 1);
        a.addProperty("createTime", System.currentTimeMillis());
        c.store.items("accounts").add(a);
        c.store.setPasswordMd5(id, md5Of(password));
        return loginVO(c.store, a, c.store.issueToken(id));
    }

    /** {phone, code, password} from the form, or {account, verifyCode, password, twicePassword}. */
    private static Object resetPassword(Call c) {
        String login = c.param("phone").isEmpty() ? c.param("account") : c.param("phone");
        String code = c.param("code").isEmpty() ? c.param("verifyCode") : c.param("code");
        String password = c.param("password");
        if (!c.param("twicePassword").isEmpty() && !c.param("twicePassword").equals(password)) {
            throw ApiError.fail("两次输入的密码不一致");
        }
        JsonObject a = c.store.accountByLogin(login);
        if (a == null) {
            throw ApiError.fail("该手机号未注册");
        }
        if (password.isEmpty()) {
            throw ApiError.fail("请输入新密码");
        }
        c.store.useCode(login, code);
        c.store.setPasswordMd5(Json.str(a, "id"), md5Of(password));
        return Json.ok();
    }

    /** {account, verifyCode}: the code sent to the account's own phone or e-mail. */
    private static Object checkCode(Call c) {
        c.store.useCode(c.param("account"), c.param("verifyCode"));
        return Json.ok();
    }

    /** {account, verifyCode}: binds a new phone or e-mail to the signed-in account. */
    private static Object bind(Call c, String field) {
        String value = c.param("account");
        JsonObject other = c.store.accountBy(field, value);
        if (other != null && other != c.me()) {
            throw ApiError.fail("phone".equals(field) ? "该手机号已被绑定" : "该邮箱已被绑定");
        }
        c.store.useCode(value, c.param("verifyCode"));
        c.me().addProperty(field, value);
        c.me().addProperty(field + "Validation", 1);
        return Json.ok();
    }

    /** {currentPassword, password, twicePassword}. */
    private static Object changePassword(Call c) {
        String id = Json.str(c.me(), "id");
        if (!c.store.passwordMatches(id, md5Of(c.param("currentPassword")))) {
            throw ApiError.fail("原密码错误");
        }
        String password = c.param("password");
        if (password.isEmpty() || !password.equals(c.param("twicePassword"))) {
            throw ApiError.fail("两次输入的密码不一致");
        }
        c.store.setPasswordMd5(id, md5Of(password));
        return Json.ok();
    }
}
