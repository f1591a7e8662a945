/*
 * Asynchronous probe contract whose caller gets a Result holding a success flag and an integer
 * code.
 */
package jalmevia;

public interface Prober {


    void probe(Result callback);

    class Result {
        private boolean success;
        private int code;

        public Result(boolean success, int code) {
            this.success = success;
            this.code = code;
        }

        public boolean isSuccess() {
            return success;
        }

        public int getCode() {
            return code;
        }
    }

}
