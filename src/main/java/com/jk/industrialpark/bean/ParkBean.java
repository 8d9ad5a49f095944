/*
 * Carries one park response as a tree. The top level holds ids, names and the push tag, ListBean
 * entries list the selectable parks, UserBean gives the avatar and role, and ItemsBean groups the
 * service tiles into three lists that all reuse PersonalServiceBean. Every accessor stores or
 * returns the given reference unchanged, so a list passed to a setter and later edited by its
 * caller also changes what the getter returns. The nested classes are static, so each can be built
 * on its own without a ParkBean.
 */
package com.jk.industrialpark.bean;

import java.util.List;

/**
 * Park info: the park list with the default park, and after a switch the park's
 * push tag, the user's role there and the service tiles.
 */
public class ParkBean {

    /**
     * An int, so it reads 0 when never set; through this getter a caller cannot tell an unset
     * value from a park id of 0.
     */
    private int defaultParkId;
    private String defaultParkName;
    /**
     * Separate from defaultParkId: the default park and the park this object was filled for are
     * held side by side and may differ.
     */
    private int parkId;
    private String jpushTagId;
    /**
     * Null until set; nothing here creates an empty list, so readers must handle null as well as
     * empty.
     */
    private List<ListBean> list;
    private UserBean user;
    private ItemsBean items;

    public int getDefaultParkId() {
        return defaultParkId;
    }

    public void setDefaultParkId(int defaultParkId) {
        this.defaultParkId = defaultParkId;
    }

    public String getDefaultParkName() {
        return defaultParkName;
    }

    public void setDefaultParkName(String defaultParkName) {
        this.defaultParkName = defaultParkName;
    }

    public int getParkId() {
        return parkId;
    }

    public void setParkId(int parkId) {
        this.parkId = parkId;
    }

    public String getJpushTagId() {
        return jpushTagId;
    }

    public void setJpushTagId(String jpushTagId) {
        this.jpushTagId = jpushTagId;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    public ItemsBean getItems() {
        return items;
    }

    public void setItems(ItemsBean items) {
        this.items = items;
    }

    public static class ListBean {

        private int parkId;
        private String parkName;

        public int getParkId() {
            return parkId;
        }

        public void setParkId(int parkId) {
            this.parkId = parkId;
        }

        public String getParkName() {
            return parkName;
        }

        public void setParkName(String parkName) {
            this.parkName = parkName;
        }
    }

    public static class UserBean {

        private String avatar;
        /**
         * An int that reads 0 when never set; its codes are not interpreted in this class.
         */
        private int userType;

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public int getUserType() {
            return userType;
        }

        public void setUserType(int userType) {
            this.userType = userType;
        }
    }

    public static class ItemsBean {

        /**
         * All three lists share one element type, so a tile from any group can be handled by the
         * same code. Each list is independent of the others and stays null until it is set.
         */
        private List<PersonalServiceBean> personalService;
        private List<PersonalServiceBean> enterpriseService;
        private List<PersonalServiceBean> propertyService;

        public List<PersonalServiceBean> getPersonalService() {
            return personalService;
        }

        public void setPersonalService(List<PersonalServiceBean> personalService) {
            this.personalService = personalService;
        }

        public List<PersonalServiceBean> getEnterpriseService() {
            return enterpriseService;
        }

        public void setEnterpriseService(List<PersonalServiceBean> enterpriseService) {
            this.enterpriseService = enterpriseService;
        }

        public List<PersonalServiceBean> getPropertyService() {
            return propertyService;
        }

        public void setPropertyService(List<PersonalServiceBean> propertyService) {
            this.propertyService = propertyService;
        }

        /**
         * One service tile. img is a drawable id set by the client (0 for server items,
         * which show sIcon, an image URL).
         */
        public static class PersonalServiceBean {

            private String key;
            private String name;
            private String sIcon;
            /**
             * Defaults to 0 for a new object, which matches the server-item case in the class
             * comment until a client sets a drawable id.
             */
            private int img;

            public String getKey() {
                return key;
            }

            public void setKey(String key) {
                this.key = key;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getsIcon() {
                return sIcon;
            }

            public void setsIcon(String sIcon) {
                this.sIcon = sIcon;
            }

            public int getImg() {
                return img;
            }

            public void setImg(int img) {
                this.img = img;
            }
        }
    }
}
