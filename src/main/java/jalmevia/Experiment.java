/*
 * Experiment lookup that hands out named groups, each with an enabled flag, a name, a weight and a
 * parameter set read against caller defaults. Each of the three interfaces has an EMPTY object, so
 * callers can get an answer without null checks.
 */
package jalmevia;

public interface Experiment {

    ExperimentGroup getGroup(String name);

    ExperimentGroup getGroup(String name, boolean uploadExpose);

    /**
     * 实验参数
     */
    interface Parameters {

        /**
         * Every lookup yields the caller's own default, so code reading parameters behaves as if
         * nothing was configured; the id is the empty string.
         */
        Parameters EMPTY = new Parameters() {
            @Override
            public <T> T get(String paramName, T defaultValue) {
                return defaultValue;
            }

            @Override
            public String getId() {
                return "";
            }
        };

        <T> T get(String paramName, T defaultValue);

        String getId();
    }


    /**
     * 实验分组信息
     */
    interface ExperimentGroup {

        /**
         * Disabled, named with the empty string, weight 0, and its parameters are
         * Parameters.EMPTY.
         */
        ExperimentGroup EMPTY = new ExperimentGroup() {
            @Override
            public boolean isEnabled() {
                return false;
            }

            @Override
            public String getName() {
                return "";
            }

            @Override
            public Parameters getParams() {
                return Parameters.EMPTY;
            }

            @Override
            public Integer getWeight() {
                return 0;
            }
        };

        /**
         * 是否在实验中
         */
        boolean isEnabled();

        /**
         * 组名
         */
        String getName();

        /**
         * 实验参数
         */
        Parameters getParams();

        /**
         * 组权重
         */
        Integer getWeight();
    }


    /**
     * Ignores both the name and the uploadExpose flag and returns the same empty group.
     */
    Experiment EMPTY = new Experiment() {
        @Override
        public ExperimentGroup getGroup(String name) {
            return ExperimentGroup.EMPTY;
        }

        @Override
        public ExperimentGroup getGroup(String name, boolean uploadExpose) {
            return ExperimentGroup.EMPTY;
        }
    };

}
