package backend;

/** An error answer: {@code resultCode} (numeric, as the app parses it) and the message it shows. */
final class ApiError extends RuntimeException {

    final String code;
    final int httpStatus;

    ApiError(String code, String message) {
        this(code, message, 200);
    }

    ApiError(String code, String message, int httpStatus) {
        super(message);
        this.code = code;
        this.httpStatus = httpStatus;
    }

    /** A refused request the user can read, e.g. a wrong password. */
    static ApiError fail(String message) {
        return new ApiError("500", message);
    }

    /** A bad or unknown id. */
    static ApiError notFound() {
        return new ApiError("404", "数据不存在或已删除");
    }
}
