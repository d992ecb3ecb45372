/*
 * Provides fixed lists of provinces, and of the districts within one province, as id and
 * display-name pairs, and turns id strings back into names. Each load method first puts a new
 * Vector into the shared entries field. It then reads MainController.accentState once to choose
 * accented names (value 0) or unaccented names (any other value) and fills the list through the
 * two private add helpers, which append to whichever Vector that field holds. The two name lookups
 * parse their string arguments, rebuild the matching list through the same load methods and scan
 * it for the first matching id. Ids are the stable key: both naming modes give the same ids, while
 * names change with the mode and some district names repeat across provinces.
 */
package unnamed;

import control.MainController;

import java.util.Vector;

/**
 * Vietnamese provinces and their districts, with names in accented or plain
 * form depending on {@link MainController#accentState}.
 */
public final class AdminRegions {
   /**
    * Holds the list built by the most recent load call, and the add helpers append to it. Each
    * load assigns a new Vector before adding anything, so a list returned earlier is not changed
    * by a later call. Because the helpers write to whatever the field holds at that moment, one
    * load must finish before another starts on the same instance.
    */
   private Vector entries;

   // accentState 0 selects the accented names
   public final Vector loadProvinces() {
      // A new list is created on every call. The caller gets the same Vector the field now holds,
      // and that Vector stays unchanged after the next load replaces the field. This assignment
      // must come before any addProvince call, because on a new instance the field is still null.
      this.entries = new Vector();
      // The mode is read once per call, so the whole list uses one naming style even if
      // accentState changes later. Only 0 selects this accented branch; 1, -1 or any other value
      // falls through to the unaccented branch.
      if(MainController.accentState == 0) {
         // The 63 entries start with the five Tp.-prefixed names, then run alphabetically. Index 0
         // is always id 57. The unaccented branch adds the same ids in the same order, so a
         // position chosen in one mode points to the same id in the other. Ids are not consecutive
         // (4, 20, 34, 35, 40, 44 and 46 never appear), so callers must look entries up by id and
         // not treat the id as an index.
         this.addProvince(57, "Tp.Hồ Chí Minh");
         this.addProvince(1, "Tp.Hà Nội");
         this.addProvince(66, "Tp.Cần Thơ");
         this.addProvince(36, "Tp.Đà Nẵng");
         this.addProvince(22, "Tp.Hải Phòng");
         this.addProvince(64, "An Giang");
         // The underscore is part of the stored name and is returned unchanged by provinceName,
         // for example for id 56.
         this.addProvince(56, "Bà Rịa_Vũng Tàu");
         this.addProvince(16, "Bắc Giang");
         this.addProvince(3, "Bắc Kạn");
         this.addProvince(69, "Bạc Liêu");
         this.addProvince(19, "Bắc Ninh");
         this.addProvince(60, "Bến Tre");
         this.addProvince(39, "Bình Định");
         this.addProvince(54, "Bình Dương");
         this.addProvince(52, "Bình Phước");
         this.addProvince(51, "Bình Thuận");
         this.addProvince(70, "Cà Mau");
         this.addProvince(5, "Cao Bằng");
         this.addProvince(48, "Đắk Lắk");
         this.addProvince(49, "Đắk Nông");
         this.addProvince(8, "Điện Biên");
         this.addProvince(55, "Đồng Nai");
         this.addProvince(63, "Đồng Tháp");
         this.addProvince(47, "Gia Lai");
         this.addProvince(2, "Hà Giang");
         this.addProvince(25, "Hà Nam");
         this.addProvince(30, "Hà Tĩnh");
         this.addProvince(21, "Hải Dương");
         this.addProvince(67, "Hậu Giang");
         this.addProvince(12, "Hoà Bình");
         this.addProvince(23, "Hưng Yên");
         this.addProvince(42, "Khánh Hoà");
         this.addProvince(65, "Kiên Giang");
         this.addProvince(45, "Kon Tum");
         this.addProvince(9, "Lai Châu");
         this.addProvince(50, "Lâm Đồng");
         this.addProvince(14, "Lạng Sơn");
         this.addProvince(7, "Lào Cai");
         this.addProvince(58, "Long An");
         this.addProvince(26, "Nam Định");
         this.addProvince(29, "Nghệ An");
         this.addProvince(27, "Ninh Bình");
         this.addProvince(43, "Ninh Thuận");
         this.addProvince(17, "Phú Thọ");
         this.addProvince(41, "Phú Yên");
         this.addProvince(31, "Quảng Bình");
         this.addProvince(37, "Quảng Nam");
         this.addProvince(38, "Quảng Ngãi");
         this.addProvince(15, "Quảng Ninh");
         this.addProvince(32, "Quảng Trị");
         this.addProvince(68, "Sóc Trăng");
         this.addProvince(10, "Sơn La");
         this.addProvince(53, "Tây Ninh");
         this.addProvince(24, "Thái Bình");
         this.addProvince(13, "Thái Nguyên");
         this.addProvince(28, "Thanh Hoá");
         this.addProvince(33, "Thừa Thiên Huế");
         this.addProvince(59, "Tiền Giang");
         this.addProvince(61, "Trà Vinh");
         this.addProvince(6, "Tuyên Quang");
         this.addProvince(62, "Vĩnh Long");
         this.addProvince(18, "Vĩnh Phúc");
         this.addProvince(11, "Yên Bái");
         // Returns the field's own Vector and not a copy, so a caller that edits it also edits
         // what the field holds until the next load.
         return this.entries;
      } else {
         // Mirrors the accented list with diacritics removed, for example "Tp.Hồ Chí Minh" becomes
         // "Tp.Ho Chi Minh". A name saved in one mode therefore never equals the name for the same
         // id in the other mode; compare ids instead.
         this.addProvince(57, "Tp.Ho Chi Minh");
         this.addProvince(1, "Tp.Ha Noi");
         this.addProvince(66, "Tp.Can Tho");
         this.addProvince(36, "Tp.Da Nang");
         this.addProvince(22, "Tp.Hai Phong");
         this.addProvince(64, "An Giang");
         this.addProvince(56, "Ba Ria_Vung Tau");
         this.addProvince(16, "Bac Giang");
         this.addProvince(3, "Bac Kan");
         this.addProvince(69, "Bac Lieu");
         this.addProvince(19, "Bac Ninh");
         this.addProvince(60, "Ben Tre");
         this.addProvince(39, "Binh Dinh");
         this.addProvince(54, "Binh Duong");
         this.addProvince(52, "Binh Phuoc");
         this.addProvince(51, "Binh Thuan");
         this.addProvince(70, "Ca Mau");
         this.addProvince(5, "Cao Bang");
         this.addProvince(48, "Dak Lak");
         this.addProvince(49, "Dak Nong");
         this.addProvince(8, "Dien Bien");
         this.addProvince(55, "Dong Nai");
         this.addProvince(63, "Dong Thap");
         this.addProvince(47, "Gia Lai");
         this.addProvince(2, "Ha Giang");
         this.addProvince(25, "Ha Nam");
         this.addProvince(30, "Ha Tinh");
         this.addProvince(21, "Hai Duong");
         this.addProvince(67, "Hau Giang");
         this.addProvince(12, "Hoa Binh");
         this.addProvince(23, "Hung Yen");
         this.addProvince(42, "Khanh Hoa");
         this.addProvince(65, "Kien Giang");
         this.addProvince(45, "Kon Tum");
         this.addProvince(9, "Lai Chau");
         this.addProvince(50, "Lam Dong");
         this.addProvince(14, "Lang Son");
         this.addProvince(7, "Lao Cai");
         this.addProvince(58, "Long An");
         this.addProvince(26, "Nam Dinh");
         this.addProvince(29, "Nghe An");
         this.addProvince(27, "Ninh Binh");
         this.addProvince(43, "Ninh Thuan");
         this.addProvince(17, "Phu Tho");
         this.addProvince(41, "Phu Yen");
         this.addProvince(31, "Quang Binh");
         this.addProvince(37, "Quang Nam");
         this.addProvince(38, "Quang Ngai");
         this.addProvince(15, "Quang Ninh");
         this.addProvince(32, "Quang Tri");
         this.addProvince(68, "Soc Trang");
         this.addProvince(10, "Son La");
         this.addProvince(53, "Tay Ninh");
         this.addProvince(24, "Thai Binh");
         this.addProvince(13, "Thai Nguyen");
         this.addProvince(28, "Thanh Hoa");
         this.addProvince(33, "Thua Thien Hue");
         this.addProvince(59, "Tien Giang");
         this.addProvince(61, "Tra Vinh");
         this.addProvince(6, "Tuyen Quang");
         this.addProvince(62, "Vinh Long");
         this.addProvince(18, "Vinh Phuc");
         this.addProvince(11, "Yen Bai");
         // Both branches return inside the if/else, so the method always returns a list of exactly
         // 63 entries.
         return this.entries;
      }
   }

   // Unknown province ids yield an empty list
   public final Vector loadDistricts(int provinceId) {
      // A new empty list comes first, so an unmatched id returns an empty Vector and not null or a
      // previous result. The branches cover exactly the 63 province ids that loadProvinces
      // returns. Any other value, such as 0, a negative number, 4, 20 or 71, skips every branch
      // and reaches the final return with zero entries. Each matched branch returns at once, so at
      // most one province's districts are ever added.
      this.entries = new Vector();
      // As in loadProvinces, only accentState 0 selects the accented names. Within each mode the
      // branches are tested in increasing province id order, one equality test at a time until a
      // match.
      if(MainController.accentState == 0) {
         // Province 1 gives 29 entries, the longest list. Ids 1 to 14 and 647 to 661 are mixed:
         // the Q.-prefixed names come first, then Tx.Sơn Tây (651), then the H.-prefixed names.
         // The unaccented branch holds the same 29 ids but puts the H. names first, so the element
         // at index 0 differs by mode (4 here, 652 there). districtName matches by id and gives
         // the same district in both modes.
         if(provinceId == 1) {
            // Example: districtName("1", "12") loads this list and returns "Q.Hoàn Kiếm" when
            // accentState is 0.
            this.addDistrict(4, "Q.Ba Đình");
            this.addDistrict(5, "Q.Cầu Giấy");
            this.addDistrict(6, "Q.Đống Đa");
            this.addDistrict(650, "Q.Hà Đông");
            this.addDistrict(1, "Q.Hai Bà Trưng");
            this.addDistrict(12, "Q.Hoàn Kiếm");
            this.addDistrict(2, "Q.Hoàng Mai");
            this.addDistrict(13, "Q.Long Biên");
            this.addDistrict(14, "Q.Tây Hồ");
            this.addDistrict(3, "Q.Thanh Xuân");
            this.addDistrict(651, "Tx.Sơn Tây");
            this.addDistrict(652, "H.Ba Vì");
            this.addDistrict(653, "H.Chương Mỹ");
            this.addDistrict(654, "H.Đan Phượng");
            this.addDistrict(8, "H.Đông Anh");
            this.addDistrict(9, "H.Gia Lâm");
            this.addDistrict(655, "H.Hoài Đức");
            this.addDistrict(647, "H.Mê Linh");
            this.addDistrict(656, "H.Mỹ Đức");
            this.addDistrict(657, "H.Phú Xuyên");
            this.addDistrict(658, "H.Phúc Thọ");
            this.addDistrict(648, "H.Quốc Oai");
            this.addDistrict(7, "H.Sóc Sơn");
            this.addDistrict(649, "H.Thạch Thất");
            this.addDistrict(659, "H.Thanh Oai");
            this.addDistrict(11, "H.Thanh Trì");
            this.addDistrict(660, "H.Thường Tín");
            this.addDistrict(10, "H.Từ Liêm");
            this.addDistrict(661, "H.Ứng Hoà");
            // Returning here ends the method, so no later branch or the final fallback runs. Every
            // matched branch ends this way.
            return this.entries;
         } else if(provinceId == 2) {
            this.addDistrict(15, "Tx.Hà Giang");
            this.addDistrict(21, "H.Bắc Mê");
            this.addDistrict(24, "H.Bắc Quang");
            this.addDistrict(16, "H.Đồng Văn");
            this.addDistrict(22, "H.Hoàng Su Phì");
            this.addDistrict(17, "H.Mèo Vạc");
            this.addDistrict(19, "H.Quản Bạ");
            this.addDistrict(25, "H.Quang Bình");
            this.addDistrict(20, "H.Vị Xuyên");
            this.addDistrict(23, "H.Xín Mần");
            this.addDistrict(18, "H.Yên Minh");
            return this.entries;
         } else if(provinceId == 3) {
            this.addDistrict(41, "H.Ba Bể");
            this.addDistrict(43, "H.Bạch Thông");
            this.addDistrict(44, "H.Chợ Đồn");
            this.addDistrict(45, "H.Chợ Mới");
            this.addDistrict(46, "H.Na Rì");
            this.addDistrict(42, "H.Ngân Sơn");
            this.addDistrict(40, "H.Pác Nặm");
            this.addDistrict(39, "Tx.Bắc Kạn");
            return this.entries;
         } else if(provinceId == 5) {
            this.addDistrict(28, "H.Bảo Lạc");
            this.addDistrict(27, "H.Bảo Lâm");
            this.addDistrict(33, "H.Hạ Lang");
            this.addDistrict(30, "H.Hà Quảng");
            this.addDistrict(36, "H.Hoà An");
            this.addDistrict(37, "H.Nguyên Bình");
            this.addDistrict(35, "H.Phục Hoà");
            this.addDistrict(34, "H.Quảng Uyên");
            this.addDistrict(38, "H.Thạch An");
            this.addDistrict(29, "H.Thông Nông");
            this.addDistrict(31, "H.Trà Lĩnh");
            this.addDistrict(32, "H.Trùng Khánh");
            this.addDistrict(26, "Tx.Cao Bằng");
            return this.entries;
         } else if(provinceId == 6) {
            this.addDistrict(49, "H.Chiêm Hóa");
            this.addDistrict(50, "H.Hàm Yên");
            this.addDistrict(48, "H.Nà Hang");
            this.addDistrict(52, "H.Sơn Dương");
            this.addDistrict(51, "H.Yên Sơn");
            this.addDistrict(47, "Tx.Tuyên Quang");
            return this.entries;
         } else if(provinceId == 7) {
            this.addDistrict(56, "H.Bắc Hà");
            this.addDistrict(57, "H.Bảo Thắng");
            this.addDistrict(58, "H.Bảo Yên");
            this.addDistrict(53, "H.Bát Xát");
            this.addDistrict(54, "H.Mường Khương");
            this.addDistrict(59, "H.Sa Pa");
            this.addDistrict(55, "H.Si Ma Cai");
            this.addDistrict(60, "H.Văn Bàn");
            this.addDistrict(686, "Tp.Lào Cai");
            return this.entries;
         } else if(provinceId == 8) {
            this.addDistrict(65, "H.Điện Biên");
            this.addDistrict(66, "H.Điện Biên Đông");
            this.addDistrict(599, "H.Mường Ảng");
            this.addDistrict(597, "H.Mường Chà");
            this.addDistrict(62, "H.Mường Nhé");
            this.addDistrict(63, "H.Tủa Chùa");
            this.addDistrict(64, "H.Tuần Giáo");
            this.addDistrict(61, "Tp.Điện Biên Phủ");
            this.addDistrict(598, "Tx.Mường Lay");
            return this.entries;
         } else if(provinceId == 9) {
            this.addDistrict(68, "H.Mường Tè");
            this.addDistrict(70, "H.Phong Thổ");
            this.addDistrict(69, "H.Sìn Hồ");
            this.addDistrict(67, "H.Tam Đường");
            this.addDistrict(662, "H.Tân Uyên");
            this.addDistrict(71, "H.Than Uyên");
            this.addDistrict(663, "Tx.Lai Châu");
            return this.entries;
         } else if(provinceId == 10) {
            this.addDistrict(75, "H.Bắc Yên");
            this.addDistrict(79, "H.Mai Sơn");
            this.addDistrict(77, "H.Mộc Châu");
            this.addDistrict(74, "H.Mường La");
            this.addDistrict(76, "H.Phù Yên");
            this.addDistrict(72, "H.Quỳnh Nhai");
            this.addDistrict(80, "H.Sông Mã");
            this.addDistrict(81, "H.Sốp Cộp");
            this.addDistrict(73, "H.Thuận Châu");
            this.addDistrict(78, "H.Yên Châu");
            this.addDistrict(615, "Tp.Sơn La");
            return this.entries;
         } else if(provinceId == 11) {
            this.addDistrict(84, "H.Lục Yên");
            this.addDistrict(86, "H.Mù Căng Chải");
            this.addDistrict(88, "H.Trạm Tấu");
            this.addDistrict(87, "H.Trấn Yên");
            this.addDistrict(89, "H.Văn Chấn");
            this.addDistrict(85, "H.Văn Yên");
            this.addDistrict(90, "H.Yên Bình");
            this.addDistrict(82, "Tp.Yên Bái");
            this.addDistrict(83, "Tx.Nghĩa Lộ");
            return this.entries;
         } else if(provinceId == 12) {
            this.addDistrict(95, "H.Cao Phong");
            this.addDistrict(91, "H.Đà Bắc");
            this.addDistrict(94, "H.Kim Bôi");
            this.addDistrict(92, "H.Kỳ Sơn");
            this.addDistrict(98, "H.Lạc Sơn");
            this.addDistrict(100, "H.Lạc Thủy");
            this.addDistrict(93, "H.Lương Sơn");
            this.addDistrict(97, "H.Mai Châu");
            this.addDistrict(96, "H.Tân Lạc");
            this.addDistrict(99, "H.Yên Thủy");
            this.addDistrict(600, "Tp.Hòa Bình");
            return this.entries;
         } else if(provinceId == 13) {
            this.addDistrict(107, "H.Đại Từ");
            this.addDistrict(103, "H.Định Hóa");
            this.addDistrict(105, "H.Đồng Hỷ");
            this.addDistrict(108, "H.Phổ Yên");
            this.addDistrict(109, "H.Phú Bình");
            this.addDistrict(104, "H.Phú Lương");
            this.addDistrict(106, "H.Võ Nhai");
            this.addDistrict(101, "Tp.Thái Nguyên");
            this.addDistrict(102, "Tx.Sông Công");
            return this.entries;
         } else if(provinceId == 14) {
            this.addDistrict(116, "H.Bắc Sơn");
            this.addDistrict(112, "H.Bình Gia");
            this.addDistrict(114, "H.Cao Lộc");
            this.addDistrict(118, "H.Chi Lăng");
            this.addDistrict(120, "H.Đình Lập");
            this.addDistrict(117, "H.Hữu Lũng");
            this.addDistrict(119, "H.Lộc Bình");
            this.addDistrict(111, "H.Tràng Định");
            this.addDistrict(113, "H.Văn Lãng");
            this.addDistrict(115, "H.Văn Quan");
            this.addDistrict(110, "Tp.Lạng Sơn");
            return this.entries;
         } else if(provinceId == 15) {
            this.addDistrict(128, "H.Ba Chẽ");
            this.addDistrict(124, "H.Bình Liêu");
            this.addDistrict(133, "H.Cô Tô");
            this.addDistrict(126, "H.Đầm Hà");
            this.addDistrict(131, "H.Đông Triều");
            this.addDistrict(127, "H.Hải Hà");
            this.addDistrict(130, "H.Hoành Bồ");
            this.addDistrict(125, "H.Tiên Yên");
            this.addDistrict(129, "H.Vân Đồn");
            this.addDistrict(132, "H.Yên Hưng");
            this.addDistrict(121, "Tp.Hạ Long");
            this.addDistrict(616, "Tp.Móng Cái");
            this.addDistrict(122, "Tx.Cẩm Phả");
            this.addDistrict(123, "Tx.Uông Bí");
            return this.entries;
         } else if(provinceId == 16) {
            this.addDistrict(142, "H.Hiệp Hòa");
            this.addDistrict(136, "H.Lạng Giang");
            this.addDistrict(137, "H.Lục Nam");
            this.addDistrict(138, "H.Lục Ngạn");
            this.addDistrict(139, "H.Sơn Động");
            this.addDistrict(135, "H.Tân Yên");
            this.addDistrict(141, "H.Việt Yên");
            this.addDistrict(140, "H.Yên Dũng");
            this.addDistrict(134, "H.Yên Thế");
            this.addDistrict(664, "Tp.Bắc Giang");
            return this.entries;
         } else if(provinceId == 17) {
            this.addDistrict(150, "H.Cẩm Khê");
            this.addDistrict(145, "H.Đoan Hùng");
            this.addDistrict(146, "H.Hạ Hoà");
            this.addDistrict(152, "H.Lâm Thao");
            this.addDistrict(148, "H.Phù Ninh");
            this.addDistrict(151, "H.Tam Nông");
            this.addDistrict(614, "H.Tân Sơn");
            this.addDistrict(147, "H.Thanh Ba");
            this.addDistrict(153, "H.Thanh Sơn");
            this.addDistrict(154, "H.Thanh Thuỷ");
            this.addDistrict(149, "H.Yên Lập");
            this.addDistrict(143, "Tp.Việt Trì");
            this.addDistrict(144, "Tx.Phú Thọ");
            return this.entries;
         } else if(provinceId == 18) {
            this.addDistrict(159, "H.Bình Xuyên");
            this.addDistrict(156, "H.Lập Thạch");
            this.addDistrict(617, "H.Sông Lô");
            this.addDistrict(158, "H.Tam Đảo");
            this.addDistrict(157, "H.Tam Dương");
            this.addDistrict(161, "H.Vĩnh Tường");
            this.addDistrict(160, "H.Yên Lạc");
            this.addDistrict(601, "Tp.Vĩnh Yên");
            this.addDistrict(155, "Tx.Phúc Yên");
            return this.entries;
         } else if(provinceId == 19) {
            this.addDistrict(166, "H.Gia Bình");
            this.addDistrict(167, "H.Lương Tài");
            this.addDistrict(163, "H.Quế Võ");
            this.addDistrict(165, "H.Thuận Thành");
            this.addDistrict(164, "H.Tiên Du");
            this.addDistrict(162, "H.Yên Phong");
            this.addDistrict(618, "Tp.Bắc Ninh");
            this.addDistrict(619, "Tx.Từ Sơn");
            return this.entries;
         } else if(provinceId == 21) {
            this.addDistrict(175, "H.Bình Giang");
            this.addDistrict(174, "H.Cẩm Giàng");
            this.addDistrict(169, "H.Chí Linh");
            this.addDistrict(176, "H.Gia Lộc");
            this.addDistrict(172, "H.Kim Thành");
            this.addDistrict(171, "H.Kinh Môn");
            this.addDistrict(170, "H.Nam Sách");
            this.addDistrict(178, "H.Ninh Giang");
            this.addDistrict(173, "H.Thanh Hà");
            this.addDistrict(179, "H.Thanh Miện");
            this.addDistrict(177, "H.Tứ Kỳ");
            this.addDistrict(168, "Tp.Hải Dương");
            return this.entries;
         } else if(provinceId == 22) {
            this.addDistrict(186, "H.An Dương");
            this.addDistrict(187, "H.An Lão");
            this.addDistrict(192, "H.Bạch Long Vĩ");
            this.addDistrict(191, "H.Cát Hải");
            this.addDistrict(188, "H.Kiến Thuỵ");
            this.addDistrict(185, "H.Thuỷ Nguyên");
            this.addDistrict(189, "H.Tiên Lãng");
            this.addDistrict(190, "H.Vĩnh Bảo");
            this.addDistrict(621, "Q.Đồ Sơn");
            this.addDistrict(620, "Q.Dương Kinh");
            this.addDistrict(183, "Q.Hải An");
            this.addDistrict(180, "Q.Hồng Bàng");
            this.addDistrict(184, "Q.Kiến An");
            this.addDistrict(182, "Q.Lê Chân");
            this.addDistrict(181, "Q.Ngô Quyền");
            return this.entries;
         } else if(provinceId == 23) {
            this.addDistrict(197, "H.Ân Thi");
            this.addDistrict(198, "H.Khoái Châu");
            this.addDistrict(199, "H.Kim Động");
            this.addDistrict(196, "H.Mỹ Hào");
            this.addDistrict(201, "H.Phù Cừ");
            this.addDistrict(200, "H.Tiên Lữ");
            this.addDistrict(194, "H.Văn Giang");
            this.addDistrict(193, "H.Văn Lâm");
            this.addDistrict(195, "H.Yên Mỹ");
            this.addDistrict(672, "Tp.Hưng Yên");
            return this.entries;
         } else if(provinceId == 24) {
            this.addDistrict(205, "H.Đông Hưng");
            this.addDistrict(204, "H.Hưng Hà");
            this.addDistrict(208, "H.Kiến Xương");
            this.addDistrict(203, "H.Quỳnh Phụ");
            this.addDistrict(206, "H.Thái Thụy");
            this.addDistrict(207, "H.Tiền Hải");
            this.addDistrict(209, "H.Vũ Thư");
            this.addDistrict(202, "Tp.Thái Bình");
            return this.entries;
         } else if(provinceId == 25) {
            this.addDistrict(213, "H.Bình Lục");
            this.addDistrict(210, "H.Duy Tiên");
            this.addDistrict(211, "H.Kim Bảng");
            this.addDistrict(214, "H.Lý Nhân");
            this.addDistrict(212, "H.Thanh Liêm");
            this.addDistrict(665, "Tp.Phủ Lý");
            return this.entries;
         } else if(provinceId == 26) {
            this.addDistrict(223, "H.Giao Thủy");
            this.addDistrict(224, "H.Hải Hậu");
            this.addDistrict(216, "H.Mỹ Lộc");
            this.addDistrict(220, "H.Nam Trực");
            this.addDistrict(219, "H.Nghĩa Hưng");
            this.addDistrict(221, "H.Trực Ninh");
            this.addDistrict(217, "H.Vụ Bản");
            this.addDistrict(222, "H.Xuân Trường");
            this.addDistrict(218, "H.Ý Yên");
            this.addDistrict(215, "Tp.Nam Định");
            return this.entries;
         } else if(provinceId == 27) {
            this.addDistrict(227, "H.Gia Viễn");
            this.addDistrict(228, "H.Hoa Lư");
            this.addDistrict(230, "H.Kim Sơn");
            this.addDistrict(226, "H.Nho Quan");
            this.addDistrict(229, "H.Yên Khánh");
            this.addDistrict(231, "H.Yên Mô");
            this.addDistrict(622, "Tp.Ninh Bình");
            this.addDistrict(225, "Tx.Tam Điệp");
            return this.entries;
         } else if(provinceId == 28) {
            this.addDistrict(237, "H.Bá Thước");
            this.addDistrict(241, "H.Cẩm Thủy");
            this.addDistrict(256, "H.Đông Sơn");
            this.addDistrict(243, "H.Hà Trung");
            this.addDistrict(251, "H.Hậu Lộc");
            this.addDistrict(250, "H.Hoằng Hóa");
            this.addDistrict(239, "H.Lang Chánh");
            this.addDistrict(235, "H.Mường Lát");
            this.addDistrict(252, "H.Nga Sơn");
            this.addDistrict(240, "H.Ngọc Lặc");
            this.addDistrict(254, "H.Như Thanh");
            this.addDistrict(253, "H.Như Xuân");
            this.addDistrict(255, "H.Nông Cống");
            this.addDistrict(236, "H.Quan Hóa");
            this.addDistrict(238, "H.Quan Sơn");
            this.addDistrict(257, "H.Quảng Xương");
            this.addDistrict(242, "H.Thạch Thành");
            this.addDistrict(249, "H.Thiệu Hoá");
            this.addDistrict(246, "H.Thọ Xuân");
            this.addDistrict(247, "H.Thường Xuân");
            this.addDistrict(258, "H.Tĩnh Gia");
            this.addDistrict(248, "H.Triệu Sơn");
            this.addDistrict(244, "H.Vĩnh Lộc");
            this.addDistrict(245, "H.Yên Định");
            this.addDistrict(232, "Tp.Thanh Hóa");
            this.addDistrict(233, "Tx.Bỉm Sơn");
            this.addDistrict(234, "Tx.Sầm Sơn");
            return this.entries;
         } else if(provinceId == 29) {
            this.addDistrict(269, "H.Anh Sơn");
            this.addDistrict(267, "H.Con Cuông");
            this.addDistrict(270, "H.Diễn Châu");
            this.addDistrict(272, "H.Đô Lương");
            this.addDistrict(276, "H.Hưng Nguyên");
            this.addDistrict(262, "H.Kỳ Sơn");
            this.addDistrict(275, "H.Nam Đàn");
            this.addDistrict(274, "H.Nghi Lộc");
            this.addDistrict(264, "H.Nghĩa Đàn");
            this.addDistrict(261, "H.Quế Phong");
            this.addDistrict(624, "H.Quỳ Châu");
            this.addDistrict(265, "H.Quỳ Hợp");
            this.addDistrict(266, "H.Quỳnh Lưu");
            this.addDistrict(268, "H.Tân Kỳ");
            this.addDistrict(273, "H.Thanh Chương");
            this.addDistrict(263, "H.Tương Dương");
            this.addDistrict(271, "H.Yên Thành");
            this.addDistrict(259, "Tp.Vinh");
            this.addDistrict(260, "Tx.Cửa Lò");
            this.addDistrict(623, "Tx.Thái Hoà");
            return this.entries;
         } else if(provinceId == 30) {
            this.addDistrict(285, "H.Cẩm Xuyên");
            this.addDistrict(282, "H.Can Lộc");
            this.addDistrict(279, "H.Đức Thọ");
            this.addDistrict(283, "H.Hương Khê");
            this.addDistrict(278, "H.Hương Sơn");
            this.addDistrict(286, "H.Kỳ Anh");
            this.addDistrict(626, "H.Lộc Hà");
            this.addDistrict(281, "H.Nghi Xuân");
            this.addDistrict(284, "H.Thạch Hà");
            this.addDistrict(280, "H.Vũ Quang");
            this.addDistrict(625, "Tp.Hà Tĩnh");
            this.addDistrict(277, "Tx.Hồng Lĩnh");
            return this.entries;
         } else if(provinceId == 31) {
            this.addDistrict(290, "H.Bố Trạch");
            this.addDistrict(292, "H.Lệ Thủy");
            this.addDistrict(287, "H.Minh Hóa");
            this.addDistrict(291, "H.Quảng Ninh");
            this.addDistrict(289, "H.Quảng Trạch");
            this.addDistrict(288, "H.Tuyên Hóa");
            this.addDistrict(687, "Tp.Đồng Hới");
            return this.entries;
         } else if(provinceId == 32) {
            this.addDistrict(297, "H.Cam Lộ");
            this.addDistrict(667, "H.Cồn Cỏ");
            this.addDistrict(668, "H.Đa Krông");
            this.addDistrict(296, "H.Gio Linh");
            this.addDistrict(299, "H.Hải Lăng");
            this.addDistrict(295, "H.Hướng Hóa");
            this.addDistrict(298, "H.Triệu Phong");
            this.addDistrict(294, "H.Vĩnh Linh");
            this.addDistrict(666, "Tp.Đông Hà");
            this.addDistrict(293, "Tx.Quảng Trị");
            return this.entries;
         } else if(provinceId == 33) {
            this.addDistrict(306, "H.A Lưới");
            this.addDistrict(304, "H.Hương Thủy");
            this.addDistrict(305, "H.Hương Trà");
            this.addDistrict(308, "H.Nam Đông");
            this.addDistrict(301, "H.Phong Điền");
            this.addDistrict(307, "H.Phú Lộc");
            this.addDistrict(303, "H.Phú Vang");
            this.addDistrict(302, "H.Quảng Điền");
            this.addDistrict(300, "Tp.Huế");
            return this.entries;
         } else if(provinceId == 36) {
            this.addDistrict(314, "H.Hoà Vang");
            this.addDistrict(315, "H.Hoàng Sa");
            this.addDistrict(688, "Q.Cẩm Lệ");
            this.addDistrict(311, "Q.Hải Châu");
            this.addDistrict(309, "Q.Liên Chiểu");
            this.addDistrict(313, "Q.Ngũ Hành Sơn");
            this.addDistrict(312, "Q.Sơn Trà");
            this.addDistrict(310, "Q.Thanh Khê");
            return this.entries;
         } else if(provinceId == 37) {
            this.addDistrict(327, "H.Bắc Trà My");
            this.addDistrict(318, "H.Đại Lộc");
            this.addDistrict(319, "H.Điện Bàn");
            this.addDistrict(317, "H.Đông Giang");
            this.addDistrict(320, "H.Duy Xuyên");
            this.addDistrict(324, "H.Hiệp Đức");
            this.addDistrict(322, "H.Nam Giang");
            this.addDistrict(328, "H.Nam Trà My");
            this.addDistrict(628, "H.Nông Sơn");
            this.addDistrict(329, "H.Núi Thành");
            this.addDistrict(629, "H.Phú Ninh");
            this.addDistrict(323, "H.Phước Sơn");
            this.addDistrict(321, "H.Quế Sơn");
            this.addDistrict(316, "H.Tây Giang");
            this.addDistrict(325, "H.Thăng Bình");
            this.addDistrict(326, "H.Tiên Phước");
            this.addDistrict(627, "Tp.Hội An");
            this.addDistrict(602, "Tp.Tam Kỳ");
            return this.entries;
         } else if(provinceId == 38) {
            this.addDistrict(341, "H.Ba Tơ");
            this.addDistrict(330, "H.Bình Sơn");
            this.addDistrict(340, "H.Đức Phổ");
            this.addDistrict(342, "H.Lý Sơn");
            this.addDistrict(337, "H.Minh Long");
            this.addDistrict(339, "H.Mộ Đức");
            this.addDistrict(338, "H.Nghĩa Hành");
            this.addDistrict(335, "H.Sơn Hà");
            this.addDistrict(336, "H.Sơn Tây");
            this.addDistrict(333, "H.Sơn Tịnh");
            this.addDistrict(332, "H.Tây Trà");
            this.addDistrict(331, "H.Trà Bồng");
            this.addDistrict(334, "H.Tư Nghĩa");
            this.addDistrict(673, "Tp.Quảng Ngãi");
            return this.entries;
         } else if(provinceId == 39) {
            this.addDistrict(344, "H.An Lão");
            this.addDistrict(351, "H.An Nhơn");
            this.addDistrict(346, "H.Hoài Ân");
            this.addDistrict(345, "H.Hoài Nhơn");
            this.addDistrict(350, "H.Phù Cát");
            this.addDistrict(347, "H.Phù Mỹ");
            this.addDistrict(349, "H.Tây Sơn");
            this.addDistrict(352, "H.Tuy Phước");
            this.addDistrict(353, "H.Vân Canh");
            this.addDistrict(348, "H.Vĩnh Thạnh");
            this.addDistrict(343, "Tp.Qui Nhơn");
            return this.entries;
         } else if(provinceId == 41) {
            this.addDistrict(692, "H.Đông Hoà");
            this.addDistrict(354, "H.Đồng Xuân");
            this.addDistrict(358, "H.Phú Hoà");
            this.addDistrict(356, "H.Sơn Hòa");
            this.addDistrict(357, "H.Sông Hinh");
            this.addDistrict(693, "H.Tây Hoà");
            this.addDistrict(355, "H.Tuy An");
            this.addDistrict(690, "Tp.Tuy Hòa");
            this.addDistrict(691, "Tx.Sông Cầu");
            return this.entries;
         } else if(provinceId == 42) {
            this.addDistrict(630, "H.Cam Lâm");
            this.addDistrict(364, "H.Diên Khánh");
            this.addDistrict(365, "H.Khánh Sơn");
            this.addDistrict(363, "H.Khánh Vĩnh");
            this.addDistrict(362, "H.Ninh Hòa");
            this.addDistrict(366, "H.Trường Sa");
            this.addDistrict(361, "H.Vạn Ninh");
            this.addDistrict(359, "Tp.Nha Trang");
            this.addDistrict(360, "Tx.Cam Ranh");
            return this.entries;
         } else if(provinceId == 43) {
            this.addDistrict(367, "H.Bác Ái");
            this.addDistrict(369, "H.Ninh Hải");
            this.addDistrict(370, "H.Ninh Phước");
            this.addDistrict(368, "H.Ninh Sơn");
            this.addDistrict(632, "H.Thuận Bắc");
            this.addDistrict(633, "H.Thuận Nam");
            this.addDistrict(631, "Tp.Phan Rang_Tháp Chàm");
            return this.entries;
         } else if(provinceId == 45) {
            this.addDistrict(379, "H.Đắk Glei");
            this.addDistrict(384, "H.Đắk Hà");
            this.addDistrict(381, "H.Đắk Tô");
            this.addDistrict(382, "H.Kon Plông");
            this.addDistrict(383, "H.Kon Rẫy");
            this.addDistrict(380, "H.Ngọc Hồi");
            this.addDistrict(385, "H.Sa Thầy");
            this.addDistrict(670, "H.Tu Mơ Rông");
            this.addDistrict(669, "Tp.Kon Tum");
            return this.entries;
         } else if(provinceId == 47) {
            this.addDistrict(390, "H.Chư Păh");
            this.addDistrict(604, "H.Chư Prông");
            this.addDistrict(605, "H.Chư Sê");
            this.addDistrict(389, "H.Đăk Đoa");
            this.addDistrict(606, "H.Đak Pơ");
            this.addDistrict(394, "H.Đức Cơ");
            this.addDistrict(391, "H.Ia Grai");
            this.addDistrict(607, "H.Ia Pa");
            this.addDistrict(388, "H.KBang");
            this.addDistrict(393, "H.Kông Chro");
            this.addDistrict(608, "H.Krông Pa");
            this.addDistrict(392, "H.Mang Yang");
            this.addDistrict(609, "H.Phú Thiện");
            this.addDistrict(386, "Tp.Pleiku");
            this.addDistrict(387, "Tx.An Khê");
            this.addDistrict(603, "Tx.Ayun Pa");
            return this.entries;
         } else if(provinceId == 48) {
            this.addDistrict(413, "H.Buôn Đôn");
            this.addDistrict(675, "H.Cư Kuin");
            this.addDistrict(414, "H.Cư M'gar");
            this.addDistrict(411, "H.Ea H'leo");
            this.addDistrict(417, "H.Ea Kar");
            this.addDistrict(412, "H.Ea Súp");
            this.addDistrict(421, "H.Krông A Na");
            this.addDistrict(419, "H.Krông Bông");
            this.addDistrict(415, "H.Krông Búk");
            this.addDistrict(416, "H.Krông Năng");
            this.addDistrict(420, "H.Krông Pắc");
            this.addDistrict(422, "H.Lắk");
            this.addDistrict(418, "H.M'Đrắk");
            this.addDistrict(396, "Tp.Buôn Ma Thuột");
            this.addDistrict(674, "Tx.Buôn Hồ");
            return this.entries;
         } else if(provinceId == 49) {
            this.addDistrict(423, "H.Cư Jút");
            this.addDistrict(612, "H.Đắk Glong");
            this.addDistrict(424, "H.Đắk Mil");
            this.addDistrict(427, "H.Đắk R'Lấp");
            this.addDistrict(426, "H.Đắk Song");
            this.addDistrict(425, "H.Krông Nô");
            this.addDistrict(610, "H.Tuy Đức");
            this.addDistrict(611, "Tx.Gia Nghĩa");
            return this.entries;
         } else if(provinceId == 50) {
            this.addDistrict(435, "H.Bảo Lâm");
            this.addDistrict(438, "H.Cát Tiên");
            this.addDistrict(436, "H.Đạ Huoai");
            this.addDistrict(437, "H.Đạ Tẻh");
            this.addDistrict(676, "H.Đam Rông");
            this.addDistrict(434, "H.Di Linh");
            this.addDistrict(432, "H.Đơn Dương");
            this.addDistrict(433, "H.Đức Trọng");
            this.addDistrict(430, "H.Lạc Dương");
            this.addDistrict(431, "H.Lâm Hà");
            this.addDistrict(428, "Tp.Đà Lạt");
            this.addDistrict(429, "Tx.Bảo Lộc");
            return this.entries;
         } else if(provinceId == 51) {
            this.addDistrict(695, "H.Bắc Bình");
            this.addDistrict(376, "H.Đức Linh");
            this.addDistrict(377, "H.Hàm Tân");
            this.addDistrict(373, "H.Hàm Thuận Bắc");
            this.addDistrict(374, "H.Hàm Thuận Nam");
            this.addDistrict(378, "H.Phú Quí");
            this.addDistrict(375, "H.Tánh Linh");
            this.addDistrict(372, "H.Tuy Phong");
            this.addDistrict(371, "Tp.Phan Thiết");
            this.addDistrict(694, "Tx.La Gi");
            return this.entries;
         } else if(provinceId == 52) {
            this.addDistrict(443, "H.Bù Đăng");
            this.addDistrict(441, "H.Bù Đốp");
            this.addDistrict(636, "H.Bù Gia Mập");
            this.addDistrict(444, "H.Chơn Thành");
            this.addDistrict(442, "H.Đồng Phù");
            this.addDistrict(637, "H.Hớn Quản");
            this.addDistrict(440, "H.Lộc Ninh");
            this.addDistrict(634, "Tx.Bình Long");
            this.addDistrict(439, "Tx.Đồng Xoài");
            this.addDistrict(635, "Tx.Phước Long");
            return this.entries;
         } else if(provinceId == 53) {
            this.addDistrict(452, "H.Bến Cầu");
            this.addDistrict(449, "H.Châu Thành");
            this.addDistrict(448, "H.Dương Minh Châu");
            this.addDistrict(451, "H.Gò Dầu");
            this.addDistrict(450, "H.Hòa Thành");
            this.addDistrict(446, "H.Tân Biên");
            this.addDistrict(447, "H.Tân Châu");
            this.addDistrict(453, "H.Trảng Bàng");
            this.addDistrict(445, "Tx.Tây Ninh");
            return this.entries;
         } else if(provinceId == 54) {
            this.addDistrict(456, "H.Bến Cát");
            this.addDistrict(455, "H.Dầu Tiếng");
            this.addDistrict(459, "H.Dĩ An");
            this.addDistrict(457, "H.Phú Giáo");
            this.addDistrict(458, "H.Tân Uyên");
            this.addDistrict(460, "H.Thuận An");
            this.addDistrict(454, "Tx.Thủ Dầu Một");
            return this.entries;
         } else if(provinceId == 55) {
            this.addDistrict(468, "H.Cẩm Mỹ");
            this.addDistrict(465, "H.Định Quán");
            this.addDistrict(469, "H.Long Thành");
            this.addDistrict(471, "H.Nhơn Trạch");
            this.addDistrict(463, "H.Tân Phú");
            this.addDistrict(467, "H.Thống Nhất");
            this.addDistrict(466, "H.Trảng Bom");
            this.addDistrict(464, "H.Vĩnh Cửu");
            this.addDistrict(470, "H.Xuân Lộc");
            this.addDistrict(461, "Tp.Biên Hòa");
            this.addDistrict(462, "Tx.Long Khánh");
            return this.entries;
         } else if(provinceId == 56) {
            this.addDistrict(474, "H.Châu Đức");
            this.addDistrict(479, "H.Côn Đảo");
            this.addDistrict(477, "H.Đất Đỏ");
            this.addDistrict(476, "H.Long Điền");
            this.addDistrict(478, "H.Tân Thành");
            this.addDistrict(475, "H.Xuyên Mộc");
            this.addDistrict(472, "Tp.Vũng Tàu");
            this.addDistrict(473, "Tx.Bà Rịa");
            return this.entries;
         } else if(provinceId == 57) {
            this.addDistrict(480, "Q.1");
            this.addDistrict(489, "Q.2");
            this.addDistrict(490, "Q.3");
            this.addDistrict(493, "Q.4");
            this.addDistrict(494, "Q.5");
            this.addDistrict(495, "Q.6");
            this.addDistrict(498, "Q.7");
            this.addDistrict(496, "Q.8");
            this.addDistrict(483, "Q.9");
            this.addDistrict(491, "Q.10");
            this.addDistrict(492, "Q.11");
            this.addDistrict(481, "Q.12");
            // "Q.Bình Tân" (497) differs only in its prefix from province 62's "H.Bình Tân" (681).
            this.addDistrict(497, "Q.Bình Tân");
            this.addDistrict(485, "Q.Bình Thạnh");
            this.addDistrict(484, "Q.Gò Vấp");
            this.addDistrict(488, "Q.Phú Nhuận");
            this.addDistrict(486, "Q.Tân Bình");
            this.addDistrict(487, "Q.Tân Phú");
            this.addDistrict(482, "Q.Thủ Đức");
            this.addDistrict(501, "H.Bình Chánh");
            this.addDistrict(503, "H.Cần Giờ");
            this.addDistrict(499, "H.Củ Chi");
            this.addDistrict(500, "H.Hóc Môn");
            this.addDistrict(502, "H.Nhà Bè");
            return this.entries;
         } else if(provinceId == 58) {
            this.addDistrict(511, "H.Bến Lức");
            this.addDistrict(514, "H.Cần Đước");
            this.addDistrict(515, "H.Cần Giuộc");
            this.addDistrict(516, "H.Châu Thành");
            this.addDistrict(510, "H.Đức Hòa");
            this.addDistrict(509, "H.Đức Huệ");
            this.addDistrict(506, "H.Mộc Hóa");
            this.addDistrict(504, "H.Tân Hưng");
            this.addDistrict(507, "H.Tân Thạnh");
            this.addDistrict(513, "H.Tân Trụ");
            this.addDistrict(508, "H.Thạnh Hóa");
            this.addDistrict(512, "H.Thủ Thừa");
            this.addDistrict(505, "H.Vĩnh Hưng");
            this.addDistrict(689, "Tp.Tân An");
            return this.entries;
         } else if(provinceId == 59) {
            this.addDistrict(520, "H.Cái Bè");
            this.addDistrict(521, "H.Cai Lậy");
            this.addDistrict(522, "H.Châu Thành");
            this.addDistrict(523, "H.Chợ Gạo");
            this.addDistrict(525, "H.Gò Công Đông");
            this.addDistrict(524, "H.Gò Công Tây");
            this.addDistrict(671, "H.Tân Phú Đông");
            this.addDistrict(519, "H.Tân Phước");
            this.addDistrict(517, "Tp.Mỹ Tho");
            this.addDistrict(518, "Tx.Gò Công");
            return this.entries;
         } else if(provinceId == 60) {
            this.addDistrict(530, "H.Ba Tri");
            this.addDistrict(529, "H.Bình Đại");
            this.addDistrict(526, "H.Châu Thành");
            this.addDistrict(527, "H.Chợ Lách");
            this.addDistrict(528, "H.Giồng Trôm");
            this.addDistrict(677, "H.Mỏ Cày Bắc");
            this.addDistrict(679, "H.Mỏ Cày Nam");
            this.addDistrict(531, "H.Thạnh Phú");
            this.addDistrict(678, "Tp.Bến Tre");
            return this.entries;
         } else if(provinceId == 61) {
            this.addDistrict(533, "H.Càng Long");
            this.addDistrict(534, "H.Cầu Kè");
            this.addDistrict(537, "H.Cầu Ngang");
            this.addDistrict(536, "H.Châu Thành");
            this.addDistrict(539, "H.Duyên Hải");
            this.addDistrict(535, "H.Tiểu Cần");
            this.addDistrict(538, "H.Trà Cú");
            this.addDistrict(532, "Tx.Trà Vinh");
            return this.entries;
         } else if(provinceId == 62) {
            this.addDistrict(543, "H.Bình Minh");
            this.addDistrict(681, "H.Bình Tân");
            this.addDistrict(540, "H.Long Hồ");
            this.addDistrict(541, "H.Mang Thít");
            this.addDistrict(542, "H.Tam Bình");
            this.addDistrict(544, "H.Trà Ôn");
            this.addDistrict(682, "H.Vũng Liêm");
            this.addDistrict(680, "Tp.Vĩnh Long");
            return this.entries;
         } else if(provinceId == 63) {
            this.addDistrict(549, "H.Cao Lãnh");
            this.addDistrict(553, "H.Châu Thành");
            this.addDistrict(684, "H.Hồng Ngự");
            this.addDistrict(552, "H.Lai Vung");
            this.addDistrict(551, "H.Lấp Vò");
            this.addDistrict(547, "H.Tam Nông");
            this.addDistrict(546, "H.Tân Hồng");
            this.addDistrict(550, "H.Thanh Bình");
            this.addDistrict(548, "H.Tháp Mười");
            this.addDistrict(638, "Tp.Cao Lãnh");
            this.addDistrict(683, "Tx.Hồng Ngự");
            this.addDistrict(545, "Tx.Sa Đéc");
            return this.entries;
         } else if(provinceId == 64) {
            this.addDistrict(556, "H.An Phú");
            this.addDistrict(559, "H.Châu Phú");
            this.addDistrict(562, "H.Châu Thành");
            this.addDistrict(563, "H.Chợ Mới");
            this.addDistrict(558, "H.Phú Tân");
            this.addDistrict(557, "H.Tân Châu");
            this.addDistrict(564, "H.Thoại Sơn");
            this.addDistrict(560, "H.Tịnh Biên");
            this.addDistrict(561, "H.Tri Tôn");
            this.addDistrict(554, "Tp.Long Xuyên");
            this.addDistrict(555, "Tx.Châu Đốc");
            return this.entries;
         } else if(provinceId == 65) {
            this.addDistrict(571, "H.An Biên");
            this.addDistrict(572, "H.An Minh");
            this.addDistrict(569, "H.Châu Thành");
            this.addDistrict(641, "H.Giang Thành");
            this.addDistrict(685, "H.Giồng Riềng");
            this.addDistrict(570, "H.Gò Quao");
            this.addDistrict(567, "H.Hòn Đất");
            this.addDistrict(575, "H.Kiên Hải");
            this.addDistrict(566, "H.Kiên Lương");
            this.addDistrict(574, "H.Phú Quốc");
            this.addDistrict(568, "H.Tân Hiệp");
            this.addDistrict(639, "H.U Minh Thượng");
            this.addDistrict(573, "H.Vĩnh Thuận");
            this.addDistrict(640, "Tp.Rạch Giá");
            this.addDistrict(565, "Tx.Hà Tiên");
            return this.entries;
         } else if(provinceId == 66) {
            this.addDistrict(581, "H.Cờ Đỏ");
            this.addDistrict(582, "H.Phong Điền");
            this.addDistrict(643, "H.Thới Lai");
            this.addDistrict(580, "H.Vĩnh Thạnh");
            this.addDistrict(578, "Q.Bình Thuỷ");
            this.addDistrict(579, "Q.Cái Răng");
            this.addDistrict(576, "Q.Ninh Kiều");
            this.addDistrict(577, "Q.Ô Môn");
            this.addDistrict(642, "Q.Thốt Nốt");
            return this.entries;
         } else if(provinceId == 67) {
            this.addDistrict(585, "H.Châu Thành");
            this.addDistrict(584, "H.Châu Thành  A");
            this.addDistrict(588, "H.Long Mỹ");
            this.addDistrict(586, "H.Phụng Hiệp");
            this.addDistrict(587, "H.Vị Thuỷ");
            this.addDistrict(613, "Tx.Ngã Bảy");
            this.addDistrict(583, "Tx.Vị Thanh");
            return this.entries;
         } else if(provinceId == 68) {
            this.addDistrict(645, "H.Châu Thành");
            this.addDistrict(591, "H.Cù Lao Dung");
            this.addDistrict(589, "H.Kế Sách");
            this.addDistrict(592, "H.Long Phú");
            this.addDistrict(590, "H.Mỹ Tú");
            this.addDistrict(593, "H.Mỹ Xuyên");
            this.addDistrict(594, "H.Ngã Năm");
            this.addDistrict(595, "H.Thạnh Trị");
            this.addDistrict(596, "H.Vĩnh Châu");
            this.addDistrict(644, "Tp.Sóc Trăng");
            return this.entries;
         } else if(provinceId == 69) {
            this.addDistrict(410, "H.Đông Hải");
            this.addDistrict(409, "H.Giá Rai");
            this.addDistrict(646, "H.Hoà Bình");
            this.addDistrict(407, "H.Hồng Dân");
            this.addDistrict(406, "H.Phước Long");
            this.addDistrict(408, "H.Vĩnh Lợi");
            this.addDistrict(405, "Tx.Bạc Liêu");
            return this.entries;
         } else if(provinceId == 70) {
            this.addDistrict(400, "H.Cái Nước");
            this.addDistrict(401, "H.Đầm Dơi");
            this.addDistrict(402, "H.Năm Căn");
            this.addDistrict(404, "H.Ngọc Hiển");
            this.addDistrict(403, "H.Phú Tân");
            this.addDistrict(398, "H.Thới Bình");
            this.addDistrict(399, "H.Trần Văn Thời");
            this.addDistrict(397, "H.U Minh");
            this.addDistrict(395, "Tp.Cà Mau");
            return this.entries;
         }
      } else {
         // Unaccented branch, reached for any accentState other than 0. It handles the same 63
         // province ids with the same entry counts. Province 1 holds the same 29 ids as its
         // accented twin but lists the 18 H.-prefixed names first, so index 0 is 652 here instead
         // of 4.
         if(provinceId == 1) {
            this.addDistrict(652, "H.Ba Vi");
            this.addDistrict(653, "H.Chuong My");
            this.addDistrict(654, "H.Dan Phuong");
            this.addDistrict(8, "H.Dong Anh");
            this.addDistrict(9, "H.Gia Lam");
            this.addDistrict(655, "H.Hoai Duc");
            this.addDistrict(647, "H.Me Linh");
            this.addDistrict(656, "H.My Duc");
            this.addDistrict(657, "H.Phu Xuyen");
            this.addDistrict(658, "H.Phuc Tho");
            this.addDistrict(648, "H.Quoc Oai");
            this.addDistrict(7, "H.Soc Son");
            this.addDistrict(649, "H.Thach That");
            this.addDistrict(659, "H.Thanh Oai");
            this.addDistrict(11, "H.Thanh Tri");
            this.addDistrict(660, "H.Thuong Tin");
            this.addDistrict(10, "H.Tu Liem");
            this.addDistrict(661, "H.Ung Hoa");
            this.addDistrict(4, "Q.Ba Dinh");
            this.addDistrict(5, "Q.Cau Giay");
            this.addDistrict(6, "Q.Dong Da");
            this.addDistrict(650, "Q.Ha Dong");
            this.addDistrict(1, "Q.Hai Ba Trung");
            this.addDistrict(12, "Q.Hoan Kiem");
            this.addDistrict(2, "Q.Hoang Mai");
            this.addDistrict(13, "Q.Long Bien");
            this.addDistrict(14, "Q.Tay Ho");
            this.addDistrict(3, "Q.Thanh Xuan");
            this.addDistrict(651, "Tx.Son Tay");
            return this.entries;
         } else if(provinceId == 2) {
            this.addDistrict(21, "H.Bac Me");
            this.addDistrict(24, "H.Bac Quang");
            this.addDistrict(16, "H.Dong Van");
            this.addDistrict(22, "H.Hoang Su Phi");
            this.addDistrict(17, "H.Meo Vac");
            this.addDistrict(19, "H.Quan Ba");
            this.addDistrict(25, "H.Quang Binh");
            this.addDistrict(20, "H.Vi Xuyen");
            this.addDistrict(23, "H.Xin Man");
            this.addDistrict(18, "H.Yen Minh");
            this.addDistrict(15, "Tx.Ha Giang");
            return this.entries;
         } else if(provinceId == 3) {
            this.addDistrict(41, "H.Ba Be");
            this.addDistrict(43, "H.Bach Thong");
            this.addDistrict(44, "H.Cho Don");
            this.addDistrict(45, "H.Cho Moi");
            this.addDistrict(46, "H.Na Ri");
            this.addDistrict(42, "H.Ngan Son");
            this.addDistrict(40, "H.Pac Nam");
            this.addDistrict(39, "Tx.Bac Kan");
            return this.entries;
         } else if(provinceId == 5) {
            this.addDistrict(28, "H.Bao Lac");
            this.addDistrict(27, "H.Bao Lam");
            this.addDistrict(33, "H.Ha Lang");
            this.addDistrict(30, "H.Ha Quang");
            this.addDistrict(36, "H.Hoa An");
            this.addDistrict(37, "H.Nguyen Binh");
            this.addDistrict(35, "H.Phuc Hoa");
            this.addDistrict(34, "H.Quang Uyen");
            this.addDistrict(38, "H.Thach An");
            this.addDistrict(29, "H.Thong Nong");
            this.addDistrict(31, "H.Tra Linh");
            this.addDistrict(32, "H.Trung Khanh");
            this.addDistrict(26, "Tx.Cao Bang");
            return this.entries;
         } else if(provinceId == 6) {
            this.addDistrict(49, "H.Chiem Hoa");
            this.addDistrict(50, "H.Ham Yen");
            this.addDistrict(48, "H.Na Hang");
            this.addDistrict(52, "H.Son Duong");
            this.addDistrict(51, "H.Yen Son");
            this.addDistrict(47, "Tx.Tuyen Quang");
            return this.entries;
         } else if(provinceId == 7) {
            this.addDistrict(56, "H.Bac Ha");
            this.addDistrict(57, "H.Bao Thang");
            this.addDistrict(58, "H.Bao Yen");
            this.addDistrict(53, "H.Bat Xat");
            this.addDistrict(54, "H.Muong Khuong");
            this.addDistrict(59, "H.Sa Pa");
            this.addDistrict(55, "H.Si Ma Cai");
            this.addDistrict(60, "H.Van Ban");
            this.addDistrict(686, "Tp.Lao Cai");
            return this.entries;
         } else if(provinceId == 8) {
            this.addDistrict(65, "H.Dien Bien");
            this.addDistrict(66, "H.Dien Bien Dong");
            this.addDistrict(599, "H.Muong Ang");
            this.addDistrict(597, "H.Muong Cha");
            this.addDistrict(62, "H.Muong Nhe");
            this.addDistrict(63, "H.Tua Chua");
            this.addDistrict(64, "H.Tuan Giao");
            this.addDistrict(61, "Tp.Dien Bien Phu");
            this.addDistrict(598, "Tx.Muong Lay");
            return this.entries;
         } else if(provinceId == 9) {
            this.addDistrict(68, "H.Muong Te");
            this.addDistrict(70, "H.Phong Tho");
            this.addDistrict(69, "H.Sin Ho");
            this.addDistrict(67, "H.Tam Duong");
            this.addDistrict(662, "H.Tan Uyen");
            this.addDistrict(71, "H.Than Uyen");
            this.addDistrict(663, "Tx.Lai Chau");
            return this.entries;
         } else if(provinceId == 10) {
            this.addDistrict(75, "H.Bac Yen");
            this.addDistrict(79, "H.Mai Son");
            this.addDistrict(77, "H.Moc Chau");
            this.addDistrict(74, "H.Muong La");
            this.addDistrict(76, "H.Phu Yen");
            this.addDistrict(72, "H.Quynh Nhai");
            this.addDistrict(80, "H.Song Ma");
            this.addDistrict(81, "H.Sop Cop");
            this.addDistrict(73, "H.Thuan Chau");
            this.addDistrict(78, "H.Yen Chau");
            this.addDistrict(615, "Tp.Son La");
            return this.entries;
         } else if(provinceId == 11) {
            this.addDistrict(84, "H.Luc Yen");
            this.addDistrict(86, "H.Mu Cang Chai");
            this.addDistrict(88, "H.Tram Tau");
            this.addDistrict(87, "H.Tran Yen");
            this.addDistrict(89, "H.Van Chan");
            this.addDistrict(85, "H.Van Yen");
            this.addDistrict(90, "H.Yen Binh");
            this.addDistrict(82, "Tp.Yen Bai");
            this.addDistrict(83, "Tx.Nghia Lo");
            return this.entries;
         } else if(provinceId == 12) {
            this.addDistrict(95, "H.Cao Phong");
            this.addDistrict(91, "H.Da Bac");
            this.addDistrict(94, "H.Kim Boi");
            this.addDistrict(92, "H.Ky Son");
            this.addDistrict(98, "H.Lac Son");
            this.addDistrict(100, "H.Lac Thuy");
            this.addDistrict(93, "H.Luong Son");
            this.addDistrict(97, "H.Mai Chau");
            this.addDistrict(96, "H.Tan Lac");
            this.addDistrict(99, "H.Yen Thuy");
            this.addDistrict(600, "Tp.Hoa Binh");
            return this.entries;
         } else if(provinceId == 13) {
            this.addDistrict(107, "H.Dai Tu");
            this.addDistrict(103, "H.Dinh Hoa");
            this.addDistrict(105, "H.Dong Hy");
            this.addDistrict(108, "H.Pho Yen");
            this.addDistrict(109, "H.Phu Binh");
            this.addDistrict(104, "H.Phu Luong");
            this.addDistrict(106, "H.Vo Nhai");
            this.addDistrict(101, "Tp.Thai Nguyen");
            this.addDistrict(102, "Tx.Song Cong");
            return this.entries;
         } else if(provinceId == 14) {
            this.addDistrict(116, "H.Bac Son");
            this.addDistrict(112, "H.Binh Gia");
            this.addDistrict(114, "H.Cao Loc");
            this.addDistrict(118, "H.Chi Lang");
            this.addDistrict(120, "H.Dinh Lap");
            this.addDistrict(117, "H.Huu Lung");
            this.addDistrict(119, "H.Loc Binh");
            this.addDistrict(111, "H.Trang Dinh");
            this.addDistrict(113, "H.Van Lang");
            this.addDistrict(115, "H.Van Quan");
            this.addDistrict(110, "Tp.Lang Son");
            return this.entries;
         } else if(provinceId == 15) {
            this.addDistrict(128, "H.Ba Che");
            this.addDistrict(124, "H.Binh Lieu");
            this.addDistrict(133, "H.Co To");
            this.addDistrict(126, "H.Dam Ha");
            this.addDistrict(131, "H.Dong Trieu");
            this.addDistrict(127, "H.Hai Ha");
            this.addDistrict(130, "H.Hoanh Bo");
            this.addDistrict(125, "H.Tien Yen");
            this.addDistrict(129, "H.Van Don");
            this.addDistrict(132, "H.Yen Hung");
            this.addDistrict(121, "Tp.Ha Long");
            this.addDistrict(616, "Tp.Mong Cai");
            this.addDistrict(122, "Tx.Cam Pha");
            this.addDistrict(123, "Tx.Uong Bi");
            return this.entries;
         } else if(provinceId == 16) {
            this.addDistrict(142, "H.Hiep Hoa");
            this.addDistrict(136, "H.Lang Giang");
            this.addDistrict(137, "H.Luc Nam");
            this.addDistrict(138, "H.Luc Ngan");
            this.addDistrict(139, "H.Son Dong");
            this.addDistrict(135, "H.Tan Yen");
            this.addDistrict(141, "H.Viet Yen");
            this.addDistrict(140, "H.Yen Dung");
            this.addDistrict(134, "H.Yen The");
            this.addDistrict(664, "Tp.Bac Giang");
            return this.entries;
         } else if(provinceId == 17) {
            this.addDistrict(150, "H.Cam Khe");
            this.addDistrict(145, "H.Doan Hung");
            this.addDistrict(146, "H.Ha Hoa");
            this.addDistrict(152, "H.Lam Thao");
            this.addDistrict(148, "H.Phu Ninh");
            this.addDistrict(151, "H.Tam Nong");
            this.addDistrict(614, "H.Tan Son");
            this.addDistrict(147, "H.Thanh Ba");
            this.addDistrict(153, "H.Thanh Son");
            this.addDistrict(154, "H.Thanh Thuy");
            this.addDistrict(149, "H.Yen Lap");
            this.addDistrict(143, "Tp.Viet Tri");
            this.addDistrict(144, "Tx.Phu Tho");
            return this.entries;
         } else if(provinceId == 18) {
            this.addDistrict(159, "H.Binh Xuyen");
            this.addDistrict(156, "H.Lap Thach");
            this.addDistrict(617, "H.Song Lo");
            this.addDistrict(158, "H.Tam Dao");
            this.addDistrict(157, "H.Tam Duong");
            this.addDistrict(161, "H.Vinh Tuong");
            this.addDistrict(160, "H.Yen Lac");
            this.addDistrict(601, "Tp.Vinh Yen");
            this.addDistrict(155, "Tx.Phuc Yen");
            return this.entries;
         } else if(provinceId == 19) {
            this.addDistrict(166, "H.Gia Binh");
            this.addDistrict(167, "H.Luong Tai");
            this.addDistrict(163, "H.Que Vo");
            this.addDistrict(165, "H.Thuan Thanh");
            this.addDistrict(164, "H.Tien Du");
            this.addDistrict(162, "H.Yen Phong");
            this.addDistrict(618, "Tp.Bac Ninh");
            this.addDistrict(619, "Tx.Tu Son");
            return this.entries;
         } else if(provinceId == 21) {
            this.addDistrict(175, "H.Binh Giang");
            this.addDistrict(174, "H.Cam Giang");
            this.addDistrict(169, "H.Chi Linh");
            this.addDistrict(176, "H.Gia Loc");
            this.addDistrict(172, "H.Kim Thanh");
            this.addDistrict(171, "H.Kinh Mon");
            this.addDistrict(170, "H.Nam Sach");
            this.addDistrict(178, "H.Ninh Giang");
            this.addDistrict(173, "H.Thanh Ha");
            this.addDistrict(179, "H.Thanh Mien");
            this.addDistrict(177, "H.Tu Ky");
            this.addDistrict(168, "Tp.Hai Duong");
            return this.entries;
         } else if(provinceId == 22) {
            this.addDistrict(186, "H.An Duong");
            this.addDistrict(187, "H.An Lao");
            this.addDistrict(192, "H.Bach Long Vi");
            this.addDistrict(191, "H.Cat Hai");
            this.addDistrict(188, "H.Kien Thuy");
            this.addDistrict(185, "H.Thuy Nguyen");
            this.addDistrict(189, "H.Tien Lang");
            this.addDistrict(190, "H.Vinh Bao");
            this.addDistrict(621, "Q.Do Son");
            this.addDistrict(620, "Q.Duong Kinh");
            this.addDistrict(183, "Q.Hai An");
            this.addDistrict(180, "Q.Hong Bang");
            this.addDistrict(184, "Q.Kien An");
            this.addDistrict(182, "Q.Le Chan");
            this.addDistrict(181, "Q.Ngo Quyen");
            return this.entries;
         } else if(provinceId == 23) {
            this.addDistrict(197, "H.An Thi");
            this.addDistrict(198, "H.Khoai Chau");
            this.addDistrict(199, "H.Kim Dong");
            this.addDistrict(196, "H.My Hao");
            this.addDistrict(201, "H.Phu Cu");
            this.addDistrict(200, "H.Tien Lu");
            this.addDistrict(194, "H.Van Giang");
            this.addDistrict(193, "H.Van Lam");
            this.addDistrict(195, "H.Yen My");
            this.addDistrict(672, "Tp.Hung Yen");
            return this.entries;
         } else if(provinceId == 24) {
            this.addDistrict(205, "H.Dong Hung");
            this.addDistrict(204, "H.Hung Ha");
            this.addDistrict(208, "H.Kien Xuong");
            this.addDistrict(203, "H.Quynh Phu");
            this.addDistrict(206, "H.Thai Thuy");
            this.addDistrict(207, "H.Tien Hai");
            this.addDistrict(209, "H.Vu Thu");
            this.addDistrict(202, "Tp.Thai Binh");
            return this.entries;
         } else if(provinceId == 25) {
            this.addDistrict(213, "H.Binh Luc");
            this.addDistrict(210, "H.Duy Tien");
            this.addDistrict(211, "H.Kim Bang");
            this.addDistrict(214, "H.Ly Nhan");
            this.addDistrict(212, "H.Thanh Liem");
            this.addDistrict(665, "Tp.Phu Ly");
            return this.entries;
         } else if(provinceId == 26) {
            this.addDistrict(223, "H.Giao Thuy");
            this.addDistrict(224, "H.Hai Hau");
            this.addDistrict(216, "H.My Loc");
            this.addDistrict(220, "H.Nam Truc");
            this.addDistrict(219, "H.Nghia Hung");
            this.addDistrict(221, "H.Truc Ninh");
            this.addDistrict(217, "H.Vu Ban");
            this.addDistrict(222, "H.Xuan Truong");
            this.addDistrict(218, "H.Y Yen");
            this.addDistrict(215, "Tp.Nam Dinh");
            return this.entries;
         } else if(provinceId == 27) {
            this.addDistrict(227, "H.Gia Vien");
            this.addDistrict(228, "H.Hoa Lu");
            this.addDistrict(230, "H.Kim Son");
            this.addDistrict(226, "H.Nho Quan");
            this.addDistrict(229, "H.Yen Khanh");
            this.addDistrict(231, "H.Yen Mo");
            this.addDistrict(622, "Tp.Ninh Binh");
            this.addDistrict(225, "Tx.Tam Diep");
            return this.entries;
         } else if(provinceId == 28) {
            this.addDistrict(237, "H.Ba Thuoc");
            this.addDistrict(241, "H.Cam Thuy");
            this.addDistrict(256, "H.Dong Son");
            this.addDistrict(243, "H.Ha Trung");
            this.addDistrict(251, "H.Hau Loc");
            this.addDistrict(250, "H.Hoang Hoa");
            this.addDistrict(239, "H.Lang Chanh");
            this.addDistrict(235, "H.Muong Lat");
            this.addDistrict(252, "H.Nga Son");
            this.addDistrict(240, "H.Ngoc Lac");
            this.addDistrict(254, "H.Nhu Thanh");
            this.addDistrict(253, "H.Nhu Xuan");
            this.addDistrict(255, "H.Nong Cong");
            this.addDistrict(236, "H.Quan Hoa");
            this.addDistrict(238, "H.Quan Son");
            this.addDistrict(257, "H.Quang Xuong");
            this.addDistrict(242, "H.Thach Thanh");
            this.addDistrict(249, "H.Thieu Hoa");
            this.addDistrict(246, "H.Tho Xuan");
            this.addDistrict(247, "H.Thuong Xuan");
            this.addDistrict(258, "H.Tinh Gia");
            this.addDistrict(248, "H.Trieu Son");
            this.addDistrict(244, "H.Vinh Loc");
            this.addDistrict(245, "H.Yen Dinh");
            this.addDistrict(232, "Tp.Thanh Hoa");
            this.addDistrict(233, "Tx.Bim Son");
            this.addDistrict(234, "Tx.Sam Son");
            return this.entries;
         } else if(provinceId == 29) {
            this.addDistrict(269, "H.Anh Son");
            this.addDistrict(267, "H.Con Cuong");
            this.addDistrict(270, "H.Dien Chau");
            this.addDistrict(272, "H.Do Luong");
            this.addDistrict(276, "H.Hung Nguyen");
            this.addDistrict(262, "H.Ky Son");
            this.addDistrict(275, "H.Nam Dan");
            this.addDistrict(274, "H.Nghi Loc");
            this.addDistrict(264, "H.Nghia Dan");
            this.addDistrict(261, "H.Que Phong");
            this.addDistrict(624, "H.Quy Chau");
            this.addDistrict(265, "H.Quy Hop");
            this.addDistrict(266, "H.Quynh Luu");
            this.addDistrict(268, "H.Tan Ky");
            this.addDistrict(273, "H.Thanh Chuong");
            this.addDistrict(263, "H.Tuong Duong");
            this.addDistrict(271, "H.Yen Thanh");
            this.addDistrict(259, "Tp.Vinh");
            this.addDistrict(260, "Tx.Cua Lo");
            this.addDistrict(623, "Tx.Thai Hoa");
            return this.entries;
         } else if(provinceId == 30) {
            this.addDistrict(285, "H.Cam Xuyen");
            this.addDistrict(282, "H.Can Loc");
            this.addDistrict(279, "H.Duc Tho");
            this.addDistrict(283, "H.Huong Khe");
            this.addDistrict(278, "H.Huong Son");
            this.addDistrict(286, "H.Ky Anh");
            this.addDistrict(626, "H.Loc Ha");
            this.addDistrict(281, "H.Nghi Xuan");
            this.addDistrict(284, "H.Thach Ha");
            this.addDistrict(280, "H.Vu Quang");
            this.addDistrict(625, "Tp.Ha Tinh");
            this.addDistrict(277, "Tx.Hong Linh");
            return this.entries;
         } else if(provinceId == 31) {
            this.addDistrict(290, "H.Bo Trach");
            this.addDistrict(292, "H.Le Thuy");
            this.addDistrict(287, "H.Minh Hoa");
            this.addDistrict(291, "H.Quang Ninh");
            this.addDistrict(289, "H.Quang Trach");
            this.addDistrict(288, "H.Tuyen Hoa");
            this.addDistrict(687, "Tp.Dong Hoi");
            return this.entries;
         } else if(provinceId == 32) {
            this.addDistrict(297, "H.Cam Lo");
            this.addDistrict(667, "H.Con Co");
            this.addDistrict(668, "H.Da Krong");
            this.addDistrict(296, "H.Gio Linh");
            this.addDistrict(299, "H.Hai Lang");
            this.addDistrict(295, "H.Huong Hoa");
            this.addDistrict(298, "H.Trieu Phong");
            this.addDistrict(294, "H.Vinh Linh");
            this.addDistrict(666, "Tp.Dong Ha");
            this.addDistrict(293, "Tx.Quang Tri");
            return this.entries;
         } else if(provinceId == 33) {
            this.addDistrict(306, "H.A Luoi");
            this.addDistrict(304, "H.Huong Thuy");
            this.addDistrict(305, "H.Huong Tra");
            this.addDistrict(308, "H.Nam Dong");
            this.addDistrict(301, "H.Phong Dien");
            this.addDistrict(307, "H.Phu Loc");
            this.addDistrict(303, "H.Phu Vang");
            this.addDistrict(302, "H.Quang Dien");
            this.addDistrict(300, "Tp.Hue");
            return this.entries;
         } else if(provinceId == 36) {
            this.addDistrict(314, "H.Hoa Vang");
            this.addDistrict(315, "H.Hoang Sa");
            this.addDistrict(688, "Q.Cam Le");
            this.addDistrict(311, "Q.Hai Chau");
            this.addDistrict(309, "Q.Lien Chieu");
            this.addDistrict(313, "Q.Ngu Hanh Son");
            this.addDistrict(312, "Q.Son Tra");
            this.addDistrict(310, "Q.Thanh Khe");
            return this.entries;
         } else if(provinceId == 37) {
            this.addDistrict(327, "H.Bac Tra My");
            this.addDistrict(318, "H.Dai Loc");
            this.addDistrict(319, "H.Dien Ban");
            this.addDistrict(317, "H.Dong Giang");
            this.addDistrict(320, "H.Duy Xuyen");
            this.addDistrict(324, "H.Hiep Duc");
            this.addDistrict(322, "H.Nam Giang");
            this.addDistrict(328, "H.Nam Tra My");
            this.addDistrict(628, "H.Nong Son");
            this.addDistrict(329, "H.Nui Thanh");
            this.addDistrict(629, "H.Phu Ninh");
            this.addDistrict(323, "H.Phuoc Son");
            this.addDistrict(321, "H.Que Son");
            this.addDistrict(316, "H.Tay Giang");
            this.addDistrict(325, "H.Thang Binh");
            this.addDistrict(326, "H.Tien Phuoc");
            this.addDistrict(627, "Tp.Hoi An");
            this.addDistrict(602, "Tp.Tam Ky");
            return this.entries;
         } else if(provinceId == 38) {
            this.addDistrict(341, "H.Ba To");
            this.addDistrict(330, "H.Binh Son");
            this.addDistrict(340, "H.Duc Pho");
            this.addDistrict(342, "H.Ly Son");
            this.addDistrict(337, "H.Minh Long");
            this.addDistrict(339, "H.Mo Duc");
            this.addDistrict(338, "H.Nghia Hanh");
            this.addDistrict(335, "H.Son Ha");
            this.addDistrict(336, "H.Son Tay");
            this.addDistrict(333, "H.Son Tinh");
            this.addDistrict(332, "H.Tay Tra");
            this.addDistrict(331, "H.Tra Bong");
            this.addDistrict(334, "H.Tu Nghia");
            this.addDistrict(673, "Tp.Quang Ngai");
            return this.entries;
         } else if(provinceId == 39) {
            this.addDistrict(344, "H.An Lao");
            this.addDistrict(351, "H.An Nhon");
            this.addDistrict(346, "H.Hoai An");
            this.addDistrict(345, "H.Hoai Nhon");
            this.addDistrict(350, "H.Phu Cat");
            this.addDistrict(347, "H.Phu My");
            this.addDistrict(349, "H.Tay Son");
            this.addDistrict(352, "H.Tuy Phuoc");
            this.addDistrict(353, "H.Van Canh");
            this.addDistrict(348, "H.Vinh Thanh");
            this.addDistrict(343, "Tp.Qui Nhon");
            return this.entries;
         } else if(provinceId == 41) {
            this.addDistrict(692, "H.Dong Hoa");
            this.addDistrict(354, "H.Dong Xuan");
            this.addDistrict(358, "H.Phu Hoa");
            this.addDistrict(356, "H.Son Hoa");
            this.addDistrict(357, "H.Song Hinh");
            this.addDistrict(693, "H.Tay Hoa");
            this.addDistrict(355, "H.Tuy An");
            this.addDistrict(690, "Tp.Tuy Hoa");
            this.addDistrict(691, "Tx.Song Cau");
            return this.entries;
         } else if(provinceId == 42) {
            this.addDistrict(630, "H.Cam Lam");
            this.addDistrict(364, "H.Dien Khanh");
            this.addDistrict(365, "H.Khanh Son");
            this.addDistrict(363, "H.Khanh Vinh");
            this.addDistrict(362, "H.Ninh Hoa");
            this.addDistrict(366, "H.Truong Sa");
            this.addDistrict(361, "H.Van Ninh");
            this.addDistrict(359, "Tp.Nha Trang");
            this.addDistrict(360, "Tx.Cam Ranh");
            return this.entries;
         } else if(provinceId == 43) {
            this.addDistrict(367, "H.Bac Ai");
            this.addDistrict(369, "H.Ninh Hai");
            this.addDistrict(370, "H.Ninh Phuoc");
            this.addDistrict(368, "H.Ninh Son");
            this.addDistrict(632, "H.Thuan Bac");
            this.addDistrict(633, "H.Thuan Nam");
            this.addDistrict(631, "Tp.Phan Rang_Thap Cham");
            return this.entries;
         } else if(provinceId == 45) {
            this.addDistrict(379, "H.Dak Glei");
            this.addDistrict(384, "H.Dak Ha");
            this.addDistrict(381, "H.Dak To");
            this.addDistrict(382, "H.Kon Plong");
            this.addDistrict(383, "H.Kon Ray");
            this.addDistrict(380, "H.Ngoc Hoi");
            this.addDistrict(385, "H.Sa Thay");
            this.addDistrict(670, "H.Tu Mo Rong");
            this.addDistrict(669, "Tp.Kon Tum");
            return this.entries;
         } else if(provinceId == 47) {
            this.addDistrict(390, "H.Chu Pah");
            this.addDistrict(604, "H.Chu Prong");
            this.addDistrict(605, "H.Chu Se");
            this.addDistrict(389, "H.Dak Doa");
            this.addDistrict(606, "H.Dak Po");
            this.addDistrict(394, "H.Duc Co");
            this.addDistrict(391, "H.Ia Grai");
            this.addDistrict(607, "H.Ia Pa");
            this.addDistrict(388, "H.KBang");
            this.addDistrict(393, "H.Kong Chro");
            this.addDistrict(608, "H.Krong Pa");
            this.addDistrict(392, "H.Mang Yang");
            this.addDistrict(609, "H.Phu Thien");
            this.addDistrict(386, "Tp.Pleiku");
            this.addDistrict(387, "Tx.An Khe");
            this.addDistrict(603, "Tx.Ayun Pa");
            return this.entries;
         } else if(provinceId == 48) {
            this.addDistrict(413, "H.Buon Don");
            this.addDistrict(675, "H.Cu Kuin");
            this.addDistrict(414, "H.Cu M'gar");
            this.addDistrict(411, "H.Ea H'leo");
            this.addDistrict(417, "H.Ea Kar");
            this.addDistrict(412, "H.Ea Sup");
            this.addDistrict(421, "H.Krong A Na");
            this.addDistrict(419, "H.Krong Bong");
            this.addDistrict(415, "H.Krong Buk");
            this.addDistrict(416, "H.Krong Nang");
            this.addDistrict(420, "H.Krong Pac");
            this.addDistrict(422, "H.Lak");
            this.addDistrict(418, "H.M'Drak");
            this.addDistrict(396, "Tp.Buon Ma Thuot");
            this.addDistrict(674, "Tx.Buon Ho");
            return this.entries;
         } else if(provinceId == 49) {
            this.addDistrict(423, "H.Cu Jut");
            this.addDistrict(612, "H.Dak Glong");
            this.addDistrict(424, "H.Dak Mil");
            this.addDistrict(427, "H.Dak R'Lap");
            this.addDistrict(426, "H.Dak Song");
            this.addDistrict(425, "H.Krong No");
            this.addDistrict(610, "H.Tuy Duc");
            this.addDistrict(611, "Tx.Gia Nghia");
            return this.entries;
         } else if(provinceId == 50) {
            this.addDistrict(435, "H.Bao Lam");
            this.addDistrict(438, "H.Cat Tien");
            this.addDistrict(436, "H.Da Huoai");
            this.addDistrict(437, "H.Da Teh");
            this.addDistrict(676, "H.Dam Rong");
            this.addDistrict(434, "H.Di Linh");
            this.addDistrict(432, "H.Don Duong");
            this.addDistrict(433, "H.Duc Trong");
            this.addDistrict(430, "H.Lac Duong");
            this.addDistrict(431, "H.Lam Ha");
            this.addDistrict(428, "Tp.Da Lat");
            this.addDistrict(429, "Tx.Bao Loc");
            return this.entries;
         } else if(provinceId == 51) {
            this.addDistrict(695, "H.Bac Binh");
            this.addDistrict(376, "H.Duc Linh");
            this.addDistrict(377, "H.Ham Tan");
            this.addDistrict(373, "H.Ham Thuan Bac");
            this.addDistrict(374, "H.Ham Thuan Nam");
            this.addDistrict(378, "H.Phu Qui");
            this.addDistrict(375, "H.Tanh Linh");
            this.addDistrict(372, "H.Tuy Phong");
            this.addDistrict(371, "Tp.Phan Thiet");
            this.addDistrict(694, "Tx.La Gi");
            return this.entries;
         } else if(provinceId == 52) {
            this.addDistrict(443, "H.Bu Dang");
            this.addDistrict(441, "H.Bu Dop");
            this.addDistrict(636, "H.Bu Gia Map");
            this.addDistrict(444, "H.Chon Thanh");
            this.addDistrict(442, "H.Dong Phu");
            this.addDistrict(637, "H.Hon Quan");
            this.addDistrict(440, "H.Loc Ninh");
            this.addDistrict(634, "Tx.Binh Long");
            this.addDistrict(439, "Tx.Dong Xoai");
            this.addDistrict(635, "Tx.Phuoc Long");
            return this.entries;
         } else if(provinceId == 53) {
            this.addDistrict(452, "H.Ben Cau");
            this.addDistrict(449, "H.Chau Thanh");
            this.addDistrict(448, "H.Duong Minh Chau");
            this.addDistrict(451, "H.Go Dau");
            this.addDistrict(450, "H.Hoa Thanh");
            this.addDistrict(446, "H.Tan Bien");
            this.addDistrict(447, "H.Tan Chau");
            this.addDistrict(453, "H.Trang Bang");
            this.addDistrict(445, "Tx.Tay Ninh");
            return this.entries;
         } else if(provinceId == 54) {
            this.addDistrict(456, "H.Ben Cat");
            this.addDistrict(455, "H.Dau Tieng");
            this.addDistrict(459, "H.Di An");
            this.addDistrict(457, "H.Phu Giao");
            this.addDistrict(458, "H.Tan Uyen");
            this.addDistrict(460, "H.Thuan An");
            this.addDistrict(454, "Tx.Thu Dau Mot");
            return this.entries;
         } else if(provinceId == 55) {
            this.addDistrict(468, "H.Cam My");
            this.addDistrict(465, "H.Dinh Quan");
            this.addDistrict(469, "H.Long Thanh");
            this.addDistrict(471, "H.Nhon Trach");
            this.addDistrict(463, "H.Tan Phu");
            this.addDistrict(467, "H.Thong Nhat");
            this.addDistrict(466, "H.Trang Bom");
            this.addDistrict(464, "H.Vinh Cuu");
            this.addDistrict(470, "H.Xuan Loc");
            this.addDistrict(461, "Tp.Bien Hoa");
            this.addDistrict(462, "Tx.Long Khanh");
            return this.entries;
         } else if(provinceId == 56) {
            this.addDistrict(474, "H.Chau Duc");
            this.addDistrict(479, "H.Con Dao");
            this.addDistrict(477, "H.Dat Do");
            this.addDistrict(476, "H.Long Dien");
            this.addDistrict(478, "H.Tan Thanh");
            this.addDistrict(475, "H.Xuyen Moc");
            this.addDistrict(472, "Tp.Vung Tau");
            this.addDistrict(473, "Tx.Ba Ria");
            return this.entries;
         } else if(provinceId == 57) {
            this.addDistrict(480, "Q.1");
            this.addDistrict(489, "Q.2");
            this.addDistrict(490, "Q.3");
            this.addDistrict(493, "Q.4");
            this.addDistrict(494, "Q.5");
            this.addDistrict(495, "Q.6");
            this.addDistrict(498, "Q.7");
            this.addDistrict(496, "Q.8");
            this.addDistrict(483, "Q.9");
            this.addDistrict(491, "Q.10");
            this.addDistrict(492, "Q.11");
            this.addDistrict(481, "Q.12");
            this.addDistrict(497, "Q.Binh Tan");
            this.addDistrict(485, "Q.Binh Thanh");
            this.addDistrict(484, "Q.Go Vap");
            this.addDistrict(488, "Q.Phu Nhuan");
            this.addDistrict(486, "Q.Tan Binh");
            this.addDistrict(487, "Q.Tan Phu");
            this.addDistrict(482, "Q.Thu Duc");
            this.addDistrict(501, "H.Binh Chanh");
            this.addDistrict(503, "H.Can Gio");
            this.addDistrict(499, "H.Cu Chi");
            this.addDistrict(500, "H.Hoc Mon");
            this.addDistrict(502, "H.Nha Be");
            return this.entries;
         } else if(provinceId == 58) {
            this.addDistrict(511, "H.Ben Luc");
            this.addDistrict(514, "H.Can Duoc");
            this.addDistrict(515, "H.Can Giuoc");
            this.addDistrict(516, "H.Chau Thanh");
            this.addDistrict(510, "H.Duc Hoa");
            this.addDistrict(509, "H.Duc Hue");
            this.addDistrict(506, "H.Moc Hoa");
            this.addDistrict(504, "H.Tan Hung");
            this.addDistrict(507, "H.Tan Thanh");
            this.addDistrict(513, "H.Tan Tru");
            this.addDistrict(508, "H.Thanh Hoa");
            this.addDistrict(512, "H.Thu Thua");
            this.addDistrict(505, "H.Vinh Hung");
            this.addDistrict(689, "Tp.Tan An");
            return this.entries;
         } else if(provinceId == 59) {
            this.addDistrict(520, "H.Cai Be");
            this.addDistrict(521, "H.Cai Lay");
            this.addDistrict(522, "H.Chau Thanh");
            this.addDistrict(523, "H.Cho Gao");
            this.addDistrict(525, "H.Go Cong Dong");
            this.addDistrict(524, "H.Go Cong Tay");
            this.addDistrict(671, "H.Tan Phu Dong");
            this.addDistrict(519, "H.Tan Phuoc");
            this.addDistrict(517, "Tp.My Tho");
            this.addDistrict(518, "Tx.Go Cong");
            return this.entries;
         } else if(provinceId == 60) {
            this.addDistrict(530, "H.Ba Tri");
            this.addDistrict(529, "H.Binh Dai");
            this.addDistrict(526, "H.Chau Thanh");
            this.addDistrict(527, "H.Cho Lach");
            this.addDistrict(528, "H.Giong Trom");
            this.addDistrict(677, "H.Mo Cay Bac");
            this.addDistrict(679, "H.Mo Cay Nam");
            this.addDistrict(531, "H.Thanh Phu");
            this.addDistrict(678, "Tp.Ben Tre");
            return this.entries;
         } else if(provinceId == 61) {
            this.addDistrict(533, "H.Cang Long");
            this.addDistrict(534, "H.Cau Ke");
            this.addDistrict(537, "H.Cau Ngang");
            this.addDistrict(536, "H.Chau Thanh");
            this.addDistrict(539, "H.Duyen Hai");
            this.addDistrict(535, "H.Tieu Can");
            this.addDistrict(538, "H.Tra Cu");
            this.addDistrict(532, "Tx.Tra Vinh");
            return this.entries;
         } else if(provinceId == 62) {
            this.addDistrict(543, "H.Binh Minh");
            this.addDistrict(681, "H.Binh Tan");
            this.addDistrict(540, "H.Long Ho");
            this.addDistrict(541, "H.Mang Thit");
            this.addDistrict(542, "H.Tam Binh");
            this.addDistrict(544, "H.Tra On");
            this.addDistrict(682, "H.Vung Liem");
            this.addDistrict(680, "Tp.Vinh Long");
            return this.entries;
         } else if(provinceId == 63) {
            this.addDistrict(549, "H.Cao Lanh");
            this.addDistrict(553, "H.Chau Thanh");
            this.addDistrict(684, "H.Hong Ngu");
            this.addDistrict(552, "H.Lai Vung");
            this.addDistrict(551, "H.Lap Vo");
            this.addDistrict(547, "H.Tam Nong");
            this.addDistrict(546, "H.Tan Hong");
            this.addDistrict(550, "H.Thanh Binh");
            this.addDistrict(548, "H.Thap Muoi");
            this.addDistrict(638, "Tp.Cao Lanh");
            this.addDistrict(683, "Tx.Hong Ngu");
            this.addDistrict(545, "Tx.Sa Dec");
            return this.entries;
         } else if(provinceId == 64) {
            this.addDistrict(556, "H.An Phu");
            this.addDistrict(559, "H.Chau Phu");
            this.addDistrict(562, "H.Chau Thanh");
            this.addDistrict(563, "H.Cho Moi");
            this.addDistrict(558, "H.Phu Tan");
            this.addDistrict(557, "H.Tan Chau");
            this.addDistrict(564, "H.Thoai Son");
            this.addDistrict(560, "H.Tinh Bien");
            this.addDistrict(561, "H.Tri Ton");
            this.addDistrict(554, "Tp.Long Xuyen");
            this.addDistrict(555, "Tx.Chau Doc");
            return this.entries;
         } else if(provinceId == 65) {
            this.addDistrict(571, "H.An Bien");
            this.addDistrict(572, "H.An Minh");
            this.addDistrict(569, "H.Chau Thanh");
            this.addDistrict(641, "H.Giang Thanh");
            this.addDistrict(685, "H.Giong Rieng");
            this.addDistrict(570, "H.Go Quao");
            this.addDistrict(567, "H.Hon Dat");
            this.addDistrict(575, "H.Kien Hai");
            this.addDistrict(566, "H.Kien Luong");
            this.addDistrict(574, "H.Phu Quoc");
            this.addDistrict(568, "H.Tan Hiep");
            this.addDistrict(639, "H.U Minh Thuong");
            this.addDistrict(573, "H.Vinh Thuan");
            this.addDistrict(640, "Tp.Rach Gia");
            this.addDistrict(565, "Tx.Ha Tien");
            return this.entries;
         } else if(provinceId == 66) {
            this.addDistrict(581, "H.Co Do");
            this.addDistrict(582, "H.Phong Dien");
            this.addDistrict(643, "H.Thoi Lai");
            this.addDistrict(580, "H.Vinh Thanh");
            this.addDistrict(578, "Q.Binh Thuy");
            this.addDistrict(579, "Q.Cai Rang");
            this.addDistrict(576, "Q.Ninh Kieu");
            this.addDistrict(577, "Q.O Mon");
            this.addDistrict(642, "Q.Thot Not");
            return this.entries;
         } else if(provinceId == 67) {
            this.addDistrict(585, "H.Chau Thanh");
            this.addDistrict(584, "H.Chau Thanh  A");
            this.addDistrict(588, "H.Long My");
            this.addDistrict(586, "H.Phung Hiep");
            this.addDistrict(587, "H.Vi Thuy");
            this.addDistrict(613, "Tx.Nga Bay");
            this.addDistrict(583, "Tx.Vi Thanh");
            return this.entries;
         } else if(provinceId == 68) {
            this.addDistrict(645, "H.Chau Thanh");
            this.addDistrict(591, "H.Cu Lao Dung");
            this.addDistrict(589, "H.Ke Sach");
            this.addDistrict(592, "H.Long Phu");
            this.addDistrict(590, "H.My Tu");
            this.addDistrict(593, "H.My Xuyen");
            this.addDistrict(594, "H.Nga Nam");
            this.addDistrict(595, "H.Thanh Tri");
            this.addDistrict(596, "H.Vinh Chau");
            this.addDistrict(644, "Tp.Soc Trang");
            return this.entries;
         } else if(provinceId == 69) {
            this.addDistrict(410, "H.Dong Hai");
            this.addDistrict(409, "H.Gia Rai");
            this.addDistrict(646, "H.Hoa Binh");
            this.addDistrict(407, "H.Hong Dan");
            this.addDistrict(406, "H.Phuoc Long");
            this.addDistrict(408, "H.Vinh Loi");
            this.addDistrict(405, "Tx.Bac Lieu");
            return this.entries;
         } else if(provinceId == 70) {
            this.addDistrict(400, "H.Cai Nuoc");
            this.addDistrict(401, "H.Dam Doi");
            this.addDistrict(402, "H.Nam Can");
            this.addDistrict(404, "H.Ngoc Hien");
            this.addDistrict(403, "H.Phu Tan");
            this.addDistrict(398, "H.Thoi Binh");
            this.addDistrict(399, "H.Tran Van Thoi");
            this.addDistrict(397, "H.U Minh");
            this.addDistrict(395, "Tp.Ca Mau");
            return this.entries;
         }
      }

      // Reached in either mode only when no branch matched, and returns the empty Vector created
      // at the top. Example: loadDistricts(4) gives a list of size 0, which makes districtName
      // return "".
      return this.entries;
   }

   /**
    * Adds to whatever list the field holds, so it depends on loadProvinces having just assigned a
    * new Vector. Province entries are always NamedItem, which provinceName relies on when it
    * casts.
    */
   private void addProvince(int id, String name) {
      this.entries.addElement(new NamedItem(id, name));
   }

   /**
    * District entries are always CandidateItem objects and are never mixed with NamedItem entries
    * in the same list, which districtName relies on when it casts.
    */
   private void addDistrict(int id, String name) {
      this.entries.addElement(new CandidateItem(id, name));
   }

   // Returns "" when the id is not a number, is 0 or is unknown
   public final String provinceName(String provinceIdText) {
      // Turns a province id string into its display name in the current accent mode. It parses the
      // string, uses 0 as the "no id" marker, and then scans a new province list. Example: "57"
      // with accentState 0 matches at index 0 and gives "Tp.Hồ Chí Minh"; "057" also parses to 57
      // and gives the same name.
      int provinceId;
      try {
         // Integer.parseInt throws NumberFormatException for null, "", text with spaces such as "
         // 57", letters, and values beyond the int range such as "99999999999". The catch turns
         // all of these into 0.
         provinceId = Integer.parseInt(provinceIdText);
      } catch (Exception e) {
         // A failed parse gives the same result as a literal "0": both return "" before any list
         // is built.
         provinceId = 0;
      }

      // Only 0 is rejected early. A negative value such as "-5" passes this test, scans all 63
      // entries without a match and still returns "".
      if(provinceId == 0) {
         return "";
      } else {
         Vector provinces;
         // Calls loadProvinces, which replaces the shared entries field. Any list the same
         // instance returned earlier is left as it was, but the field now holds this new list. The
         // accent mode in effect now decides the language of the result.
         int count = (provinces = this.loadProvinces()).size();

         // A linear scan of up to 63 entries. The first entry whose id matches wins. An id near
         // the end, such as 11 (last position), takes the full 63 steps.
         for(int index = 0; index < count; ++index) {
            NamedItem province;
            // The cast matches because every element comes from addProvince.
            if(provinceId == (province = (NamedItem)provinces.elementAt(index)).getId()) {
               return province.getName();
            }
         }

         // Reached for a parsed, nonzero id that no province uses, such as 4 or 71.
         return "";
      }
   }

   // Returns "" when either id is not a number, is 0 or is unknown
   public final String districtName(String provinceIdText, String districtIdText) {
      // Turns a province id string and a district id string into the district's display name. Only
      // the given province's list is searched, so the district must belong to that province: ("1",
      // "12") gives "Q.Hoàn Kiếm" in accented mode, but ("2", "12") gives "", because province 2
      // uses only ids 15 to 25.
      int districtId = 0;
      int provinceId = 0;

      try {
         // The province is parsed first. If it fails, the district text is never parsed, and the
         // catch clears both ids anyway.
         provinceId = Integer.parseInt(provinceIdText);
         districtId = Integer.parseInt(districtIdText);
      } catch (Exception e) {
         // Any parse failure zeroes both ids, so a valid province with a bad district, such as
         // ("57", "abc"), returns "" without loading anything.
         districtId = 0;
         provinceId = 0;
      }

      // Both ids must be nonzero. Negative values pass this test but match no branch or entry, so
      // they still end in "".
      if(provinceId != 0 && districtId != 0) {
         Vector districts;
         // Loads only one province's districts, at most 29 entries, instead of every district.
         // Like provinceName, it replaces the shared entries field and follows the current accent
         // mode.
         int count = (districts = this.loadDistricts(provinceId)).size();

         // A linear scan in list order. The position of an id can differ between modes for
         // provinces 1 and 2, but the id match gives the same district either way.
         for(int index = 0; index < count; ++index) {
            CandidateItem district;
            // The cast matches because loadDistricts fills its list only through addDistrict.
            if(districtId == (district = (CandidateItem)districts.elementAt(index)).getId()) {
               return district.getName();
            }
         }

         // Reached when the province has districts but none with this id, or when the province id
         // has no branch and the list is empty.
         return "";
      } else {
         // Either id was 0, missing or unparseable, so no list is built.
         return "";
      }
   }
}
